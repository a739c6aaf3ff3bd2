/*
 * Sets the injectable fields of an SSOInterruptFragment, with the same five dependencies and order
 * as the error fragment injector here. The shared fragment fields (Android injector, Activity
 * context, view model factory) go through the InjectableFragment_MembersInjector helpers. The
 * hosting SSOActivity and the analytics provider are assigned directly. Providers are stored at
 * construction and resolved only inside injectMembers, so building the injector itself obtains no
 * dependencies.
 */
package com.nordetia.android.auth.sso.view;

import android.app.Activity;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SSOInterruptFragment_MembersInjector
    implements MembersInjector<SSOInterruptFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SSOActivity> hostContextProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SSOInterruptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOActivity> hostContextProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface. It is the same as calling the
   * constructor with these five providers in this order.
   */
  public static MembersInjector<SSOInterruptFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOActivity> hostContextProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SSOInterruptFragment_MembersInjector(
        androidInjectorProvider,
        activityContextProvider,
        viewModelFactoryProvider,
        hostContextProvider,
        analyticsProvider);
  }

  /**
   * Each provider is resolved once per call, left to right as written, and its result is stored
   * without checks. Injecting the same fragment twice replaces every field.
   */
  @Override
  public void injectMembers(SSOInterruptFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectHostContext(SSOInterruptFragment instance, SSOActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * The analyticsProvider field of the fragment must be reachable from this package because it is
   * assigned directly.
   */
  public static void injectAnalyticsProvider(
      SSOInterruptFragment instance, Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
