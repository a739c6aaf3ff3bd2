/*
 * Fills a PublishingActivityNotificationsSettingsFragment's dependencies for Dagger
 * members-injection from four providers captured at construction. On each injectMembers call, one
 * value per provider is fetched. The first three go into the inherited fields through
 * InjectableFragment_MembersInjector, and the fragment's own hostContext is set last through the
 * static helper.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublishingActivityNotificationsSettingsFragment_MembersInjector implements MembersInjector<PublishingActivityNotificationsSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  /**
   * Only keeps the providers; building the injector triggers no dependency creation.
   */
  public PublishingActivityNotificationsSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  /**
   * Each call yields a distinct injector, with arguments in constructor order.
   */
  public static MembersInjector<PublishingActivityNotificationsSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    return new PublishingActivityNotificationsSettingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(PublishingActivityNotificationsSettingsFragment instance) {
    // The order is fixed: inherited fields, then hostContext. Calling again overwrites all four
    // with fresh provider values.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
  }

  /**
   * Direct field assignment that other injection code can call on its own. hostContext must be
   * visible from this package.
   */
  public static void injectHostContext(PublishingActivityNotificationsSettingsFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }
}
