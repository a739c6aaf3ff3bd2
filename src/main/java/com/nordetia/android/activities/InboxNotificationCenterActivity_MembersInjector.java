/*
 * Fills the injected fields of InboxNotificationCenterActivity from five providers. injectMembers
 * sets the two base-class members through the InjectableActivity injector, then the group
 * repository, notifications repository and shared preferences through this class's static setters.
 * Each provider's get is called once per injection, so whether instances are shared is decided by
 * the providers.
 */
package com.nordetia.android.activities;

import android.content.SharedPreferences;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxNotificationCenterActivity_MembersInjector implements MembersInjector<InboxNotificationCenterActivity> {
  /**
   * Providers are stored rather than instances, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InboxNotificationCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<InboxNotificationCenterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InboxNotificationCenterActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, groupRepositoryProvider, notificationsRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Every call fetches fresh values from the providers and overwrites any earlier ones on the
   * instance.
   */
  @Override
  public void injectMembers(InboxNotificationCenterActivity instance) {
    // Superclass members are set before this class's own.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each setter writes straight into a package-visible field, which works because the activity
    // lives in this package and its injected fields have no access modifier.
    injectGroupRepository(instance, groupRepositoryProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Public and static so a single field can be set without building a full injector, for example
   * with a hand-made repository.
   */
  public static void injectGroupRepository(InboxNotificationCenterActivity instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectNotificationsRepository(InboxNotificationCenterActivity instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectSharedPreferences(InboxNotificationCenterActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
