/*
 * Fills the six injected members of InboxRuleAlertNotificationCenterActivity from providers.
 * injectMembers first sets the Android injector and view-model factory through the
 * InjectableActivity injector. It then sets the group repository, notifications repository, shared
 * preferences and coroutine dispatchers through the static setters below. Every provider's get is
 * called once per injection, and the returned instance is assigned to the activity's field.
 */
package com.nordetia.android.activities;

import android.content.SharedPreferences;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxRuleAlertNotificationCenterActivity_MembersInjector implements MembersInjector<InboxRuleAlertNotificationCenterActivity> {
  /**
   * Only providers are held; instances are fetched when injectMembers runs, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Provides the value stored in the activity's sharedPrefs field.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Provides the coroutine dispatchers the activity receives in its dispatchers field.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public InboxRuleAlertNotificationCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static factory taking the six providers in the same order as the constructor.
   */
  public static MembersInjector<InboxRuleAlertNotificationCenterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InboxRuleAlertNotificationCenterActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, groupRepositoryProvider, notificationsRepositoryProvider, sharedPrefsProvider, dispatchersProvider);
  }

  @Override
  public void injectMembers(InboxRuleAlertNotificationCenterActivity instance) {
    // Base-class members go first, then this class's own members in declaration order.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Calling injectMembers again replaces every one of these fields with whatever the providers
    // return at that time.
    injectGroupRepository(instance, groupRepositoryProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  /**
   * The setters assign the activity's fields directly, which needs the activity to stay in this
   * package with those fields not private.
   */
  public static void injectGroupRepository(InboxRuleAlertNotificationCenterActivity instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectNotificationsRepository(
      InboxRuleAlertNotificationCenterActivity instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectSharedPrefs(InboxRuleAlertNotificationCenterActivity instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  /**
   * Sets only the dispatchers field and leaves the other members untouched.
   */
  public static void injectDispatchers(InboxRuleAlertNotificationCenterActivity instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
