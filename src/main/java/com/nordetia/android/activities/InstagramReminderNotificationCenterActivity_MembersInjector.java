/*
 * Fills the injected fields of the reminder notification activity from five providers.
 * injectMembers sets the Android injector and view-model factory through the InjectableActivity
 * injector, then the notifications repository, group repository and analytics provider through the
 * static setters. Each provider's get is called once per injection, and the result is assigned to
 * the activity's field.
 */
package com.nordetia.android.activities;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstagramReminderNotificationCenterActivity_MembersInjector implements MembersInjector<InstagramReminderNotificationCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor and create take the notifications repository provider before the group
   * repository provider.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Named without a Provider suffix, but like the others it holds a Provider whose get yields the
   * activity's analytics provider.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Holds the five providers without calling them.
   */
  public InstagramReminderNotificationCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the constructor's argument order.
   */
  public static MembersInjector<InstagramReminderNotificationCenterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new InstagramReminderNotificationCenterActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, notificationsRepositoryProvider, groupRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InstagramReminderNotificationCenterActivity instance) {
    // Superclass members are set first, then this class's three own fields.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
    // Must be set before onCreate runs, since onCreate logs through it before anything else.
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * The setters assign the activity's package-visible fields directly, so those fields must stay
   * non-private and in this package.
   */
  public static void injectNotificationsRepository(
      InstagramReminderNotificationCenterActivity instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectGroupRepository(InstagramReminderNotificationCenterActivity instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectAnalyticsProvider(InstagramReminderNotificationCenterActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
