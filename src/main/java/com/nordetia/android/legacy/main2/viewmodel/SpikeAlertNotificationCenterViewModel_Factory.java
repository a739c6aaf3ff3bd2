/*
 * Builds SpikeAlertNotificationCenterViewModel for Dagger from five dependency providers held in
 * fields. Unlike the approval factories, it takes an InboxConfigRepository and a SavedViewsCommand
 * instead of a GroupRepository. A factory is made through create or the constructor. Each later
 * get call asks all five providers for values and passes them to newInstance, which calls the view
 * model's constructor.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.api.commands.SavedViewsCommand;
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SpikeAlertNotificationCenterViewModel_Factory implements Factory<SpikeAlertNotificationCenterViewModel> {
  // Providers are stored rather than values, so nothing is resolved when the factory is built.
  // Each provider is queried again on every get.
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<InboxConfigRepository> inboxConfigRepositoryProvider;

  // This provider supplies the command object that is passed straight through to the view model.
  // The factory never calls the command itself.
  private final Provider<SavedViewsCommand> savedViewsCommandProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SpikeAlertNotificationCenterViewModel_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider,
      Provider<SavedViewsCommand> savedViewsCommandProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.inboxConfigRepositoryProvider = inboxConfigRepositoryProvider;
    this.savedViewsCommandProvider = savedViewsCommandProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SpikeAlertNotificationCenterViewModel get() {
    // Arguments are fetched left to right in constructor order: navigation, notifications, inbox
    // config, saved views, then preferences. If any provider throws, construction stops and no
    // view model is returned. Each successful call yields a new instance.
    return newInstance(navigationRepositoryProvider.get(), notificationsRepositoryProvider.get(), inboxConfigRepositoryProvider.get(), savedViewsCommandProvider.get(), sharedPreferencesProvider.get());
  }

  // Static entry point equivalent to the constructor. It only stores the five providers and calls
  // none of them.
  public static SpikeAlertNotificationCenterViewModel_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider,
      Provider<SavedViewsCommand> savedViewsCommandProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SpikeAlertNotificationCenterViewModel_Factory(navigationRepositoryProvider, notificationsRepositoryProvider, inboxConfigRepositoryProvider, savedViewsCommandProvider, sharedPreferencesProvider);
  }

  // Takes dependencies that are already resolved, so a view model can be built without providers.
  // The argument order here must match the view model's constructor exactly.
  public static SpikeAlertNotificationCenterViewModel newInstance(
      NavigationRepository navigationRepository, NotificationsRepository notificationsRepository,
      InboxConfigRepository inboxConfigRepository, SavedViewsCommand savedViewsCommand,
      SharedPreferences sharedPreferences) {
    return new SpikeAlertNotificationCenterViewModel(navigationRepository, notificationsRepository, inboxConfigRepository, savedViewsCommand, sharedPreferences);
  }
}
