/*
 * Builds InstagramReminderNotificationCenterViewModel instances from a notifications repository, a
 * group repository and SharedPreferences. create stores one provider for each of them. get()
 * resolves all three and forwards the values to newInstance, which calls the view model
 * constructor with the arguments in the same order.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramReminderNotificationCenterViewModel_Factory implements Factory<InstagramReminderNotificationCenterViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InstagramReminderNotificationCenterViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InstagramReminderNotificationCenterViewModel get() {
    // Queries the three providers in declaration order on every call and builds a fresh view model
    // each time; no instance is kept between calls. An exception from any provider stops creation
    // before the constructor runs.
    return newInstance(notificationsRepositoryProvider.get(), groupRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static InstagramReminderNotificationCenterViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InstagramReminderNotificationCenterViewModel_Factory(notificationsRepositoryProvider, groupRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Usable directly when the repositories and preferences are already built; the arguments pass
   * straight to the constructor.
   */
  public static InstagramReminderNotificationCenterViewModel newInstance(
      NotificationsRepository notificationsRepository, GroupRepository groupRepository,
      SharedPreferences sharedPreferences) {
    return new InstagramReminderNotificationCenterViewModel(notificationsRepository, groupRepository, sharedPreferences);
  }
}
