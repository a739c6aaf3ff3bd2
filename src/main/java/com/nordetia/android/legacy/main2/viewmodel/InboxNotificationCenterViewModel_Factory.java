/*
 * Creates InboxNotificationCenterViewModel instances from a notifications repository, a group
 * repository and SharedPreferences. The three providers are fixed when create builds the factory.
 * get() asks each provider for a value and passes the results, in constructor order, to
 * newInstance, which only calls the constructor.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxNotificationCenterViewModel_Factory implements Factory<InboxNotificationCenterViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InboxNotificationCenterViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InboxNotificationCenterViewModel get() {
    // Runs on every request and caches nothing, so each call returns a new view model. Providers
    // are queried in parameter order: notifications, then groups, then preferences.
    return newInstance(notificationsRepositoryProvider.get(), groupRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static InboxNotificationCenterViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InboxNotificationCenterViewModel_Factory(notificationsRepositoryProvider, groupRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this directly and bypass the
   * providers; the argument order must match the view model constructor.
   */
  public static InboxNotificationCenterViewModel newInstance(
      NotificationsRepository notificationsRepository, GroupRepository groupRepository,
      SharedPreferences sharedPreferences) {
    return new InboxNotificationCenterViewModel(notificationsRepository, groupRepository, sharedPreferences);
  }
}
