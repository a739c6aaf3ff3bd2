/*
 * Builds TaskNotificationCenterViewModel instances for Dagger from three providers: the
 * notifications repository, the group repository and the shared preferences. The constructor only
 * stores the providers. Each get() call pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor in that fixed order. create wraps the
 * providers, and newInstance lets callers that already hold the dependencies build a view model
 * directly.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskNotificationCenterViewModel_Factory implements Factory<TaskNotificationCenterViewModel> {
  /**
   * Providers are kept rather than values, so each get() asks them again; whether the result is
   * new or shared depends on the provider's scope.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TaskNotificationCenterViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TaskNotificationCenterViewModel get() {
    // Every call builds a new view model; nothing is cached here.
    return newInstance(notificationsRepositoryProvider.get(), groupRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static TaskNotificationCenterViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TaskNotificationCenterViewModel_Factory(notificationsRepositoryProvider, groupRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order must match the view model constructor: notifications, then groups, then
   * preferences.
   */
  public static TaskNotificationCenterViewModel newInstance(
      NotificationsRepository notificationsRepository, GroupRepository groupRepository,
      SharedPreferences sharedPreferences) {
    return new TaskNotificationCenterViewModel(notificationsRepository, groupRepository, sharedPreferences);
  }
}
