/*
 * Builds MenuViewModel objects from three providers held by the factory. get asks each provider
 * for a value at call time and passes the values to newInstance. Every call therefore yields a new
 * view model, using whatever the providers return at that moment.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.viewmodel;

import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public MenuViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public MenuViewModel get() {
    // Providers are read in constructor order: publishing manager, navigation repository, then
    // date-time utilities. newInstance takes its arguments in that same order.
    return newInstance(publishingManagerProvider.get(), navigationRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new MenuViewModel_Factory(publishingManagerProvider, navigationRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * This static entry skips providers, so callers that already hold the three instances can build
   * the view model directly.
   */
  public static MenuViewModel newInstance(PublishingManager publishingManager,
      NavigationRepository navigationRepository, DateTimeUtils dateTimeUtils) {
    return new MenuViewModel(publishingManager, navigationRepository, dateTimeUtils);
  }
}
