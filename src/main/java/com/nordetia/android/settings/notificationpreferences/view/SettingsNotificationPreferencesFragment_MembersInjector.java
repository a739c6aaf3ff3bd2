/*
 * Fills the injectable fields of a SettingsNotificationPreferencesFragment from six providers
 * stored at construction. injectMembers first passes the android injector, activity context and
 * view model factory to the shared InjectableFragment_MembersInjector helpers. It then sets, in
 * order, the host SettingsActivity, an AlertDialog.Builder kept in the fragment's
 * resetToDefaultDialogBuilder field, and an Analytics.AnalyticsProvider. Those last three go
 * through the static setters of this class, which assign the fragment's fields directly, so those
 * fields must stay non-private. Each provider is asked for one value per injectMembers call, so a
 * single injector can fill many fragment instances.
 */
package com.nordetia.android.settings.notificationpreferences.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsNotificationPreferencesFragment_MembersInjector implements MembersInjector<SettingsNotificationPreferencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  /**
   * Supplies the dialog builder that ends up in the fragment's resetToDefaultDialogBuilder field;
   * what the builder is set up with is decided by whoever binds this provider.
   */
  private final Provider<AlertDialog.Builder> resetToDefaultDialogBuilderProvider;

  /**
   * Named analyticsProvider, yet it is a Provider of Analytics.AnalyticsProvider, so get() returns
   * the AnalyticsProvider object stored on the fragment.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SettingsNotificationPreferencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<AlertDialog.Builder> resetToDefaultDialogBuilderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.resetToDefaultDialogBuilderProvider = resetToDefaultDialogBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static wrapper over the constructor; the six providers must come in the same order.
   */
  public static MembersInjector<SettingsNotificationPreferencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<AlertDialog.Builder> resetToDefaultDialogBuilderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SettingsNotificationPreferencesFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, resetToDefaultDialogBuilderProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationPreferencesFragment instance) {
    // Inherited fields are set first, then host context, dialog builder and analytics provider in
    // that order.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectResetToDefaultDialogBuilder(instance, resetToDefaultDialogBuilderProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectHostContext(SettingsNotificationPreferencesFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Stores the builder as given, with no null check; callable alone to replace only this field.
   */
  public static void injectResetToDefaultDialogBuilder(
      SettingsNotificationPreferencesFragment instance,
      AlertDialog.Builder resetToDefaultDialogBuilder) {
    instance.resetToDefaultDialogBuilder = resetToDefaultDialogBuilder;
  }

  /**
   * Direct assignment of the analytics object, the last field injectMembers sets.
   */
  public static void injectAnalyticsProvider(SettingsNotificationPreferencesFragment instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
