/*
 * Fills four fields of an InboxRuleAlertNotificationCenterActivity from javax.inject Providers:
 * group repository, notifications repository, shared preferences and coroutine dispatchers. The
 * providers are stored at construction, whether through the constructor or create. injectMembers
 * calls get() on each provider in turn and hands the value to the matching static setter. Those
 * setters write the fields directly, so the target fields must be visible within this package.
 */
package com.nordetia.android.legacy.activities;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InboxRuleAlertNotificationCenterActivity_MembersInjector implements MembersInjector<InboxRuleAlertNotificationCenterActivity> {
  // Only provider references are held here; no value is produced until injectMembers runs.
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public InboxRuleAlertNotificationCenterActivity_MembersInjector(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Static factory that only forwards to the constructor, returning the injector as a
  // MembersInjector.
  public static MembersInjector<InboxRuleAlertNotificationCenterActivity> create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InboxRuleAlertNotificationCenterActivity_MembersInjector(groupRepositoryProvider, notificationsRepositoryProvider, sharedPrefsProvider, dispatchersProvider);
  }

  // Each get() runs at injection time, so one injector can fill any number of activity instances.
  // Each call asks the providers again.
  @Override
  public void injectMembers(InboxRuleAlertNotificationCenterActivity instance) {
    injectGroupRepository(instance, groupRepositoryProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  public static void injectGroupRepository(InboxRuleAlertNotificationCenterActivity instance,
      GroupRepository groupRepository) {
    // Plain field write with no check. Whatever value is passed, null included, is stored as is.
    instance.groupRepository = groupRepository;
  }

  public static void injectNotificationsRepository(InboxRuleAlertNotificationCenterActivity instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectSharedPrefs(InboxRuleAlertNotificationCenterActivity instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectDispatchers(InboxRuleAlertNotificationCenterActivity instance,
      CoroutineDispatchers dispatchers) {
    // Can be called alone to replace just the dispatchers, for example with test dispatchers,
    // without touching the other three fields.
    instance.dispatchers = dispatchers;
  }
}
