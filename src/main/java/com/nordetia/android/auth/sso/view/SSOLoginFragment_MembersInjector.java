/*
 * Sets the injectable fields of an SSOLoginFragment. Unlike the other fragment injectors here, it
 * takes six providers. The Android injector, Activity context and view model factory go through
 * the shared InjectableFragment_MembersInjector helpers. Then the hosting SSOActivity, a
 * KeyboardManager and the analytics provider are written to the fragment's own fields. create()
 * and the constructor only keep the providers, and nothing is resolved until injectMembers runs.
 */
package com.nordetia.android.auth.sso.view;

import android.app.Activity;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.util.KeyboardManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SSOLoginFragment_MembersInjector implements MembersInjector<SSOLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SSOActivity> hostContextProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * All six providers have distinct types, so swapping any two fails to compile. Each one is still
   * stored as given, without a null check.
   */
  public SSOLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SSOLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SSOLoginFragment_MembersInjector(
        androidInjectorProvider,
        activityContextProvider,
        viewModelFactoryProvider,
        hostContextProvider,
        keyboardManagerProvider,
        analyticsProvider);
  }

  /**
   * Shared fields are set before the login-specific ones. Every call asks each of the six
   * providers once and overwrites every field, so injecting twice gives the fragment a second set
   * of provider results.
   */
  @Override
  public void injectMembers(SSOLoginFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectHostContext(SSOLoginFragment instance, SSOActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Assigned directly, so keyboardManager, like hostContext and analyticsProvider, has to stay
   * non-private for this package to compile.
   */
  public static void injectKeyboardManager(
      SSOLoginFragment instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectAnalyticsProvider(
      SSOLoginFragment instance, Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
