/*
 * Builds ReplyApprovalNotificationCenterViewModel for Dagger from four dependency providers held
 * in fields. A factory is made through create or the constructor. Each later get call asks every
 * provider for a value and passes the four values to newInstance, which calls the view model's
 * constructor. The factory keeps no other state.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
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
public final class ReplyApprovalNotificationCenterViewModel_Factory implements Factory<ReplyApprovalNotificationCenterViewModel> {
  // Providers are stored rather than values, so nothing is resolved when the factory is built.
  // Each provider is queried again on every get.
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReplyApprovalNotificationCenterViewModel_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReplyApprovalNotificationCenterViewModel get() {
    // Arguments are fetched left to right in constructor order. If any provider throws,
    // construction stops and no view model is returned. Each successful call yields a new view
    // model instance, because newInstance always uses new.
    return newInstance(navigationRepositoryProvider.get(), notificationsRepositoryProvider.get(), groupRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  // Static entry point equivalent to the constructor. It only stores the four providers and calls
  // none of them.
  public static ReplyApprovalNotificationCenterViewModel_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReplyApprovalNotificationCenterViewModel_Factory(navigationRepositoryProvider, notificationsRepositoryProvider, groupRepositoryProvider, sharedPreferencesProvider);
  }

  // Takes dependencies that are already resolved, so a view model can be built without providers.
  // Its parameter order must match the view model's constructor.
  public static ReplyApprovalNotificationCenterViewModel newInstance(
      NavigationRepository navigationRepository, NotificationsRepository notificationsRepository,
      GroupRepository groupRepository, SharedPreferences sharedPreferences) {
    return new ReplyApprovalNotificationCenterViewModel(navigationRepository, notificationsRepository, groupRepository, sharedPreferences);
  }
}
