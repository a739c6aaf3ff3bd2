/*
 * Builds a MenuViewModel from a PublishingManager, a NavigationRepository, DateTimeUtils and an
 * I/O Scheduler. The constructor only stores the four providers. get() reads one value from each
 * provider and forwards them to newInstance, which calls the view model constructor in the same
 * order.
 */
package com.nordetia.android.publishing.calendar.content.menu.viewmodel;

import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * This is a plain Scheduler provider, and get() passes its value as the fourth constructor
   * argument, ioScheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public MenuViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public MenuViewModel get() {
    // Nothing is cached, so each call returns a new MenuViewModel. The provider reads must stay in
    // the same order as newInstance's parameters: publishing manager, navigation, date-time,
    // scheduler.
    return newInstance(publishingManagerProvider.get(), navigationRepositoryProvider.get(), dateTimeUtilsProvider.get(), ioSchedulerProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new MenuViewModel_Factory(publishingManagerProvider, navigationRepositoryProvider, dateTimeUtilsProvider, ioSchedulerProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, without going through any provider.
   */
  public static MenuViewModel newInstance(PublishingManager publishingManager,
      NavigationRepository navigationRepository, DateTimeUtils dateTimeUtils,
      Scheduler ioScheduler) {
    return new MenuViewModel(publishingManager, navigationRepository, dateTimeUtils, ioScheduler);
  }
}
