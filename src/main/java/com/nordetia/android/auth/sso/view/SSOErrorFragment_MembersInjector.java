/*
 * Sets the injectable fields of an SSOErrorFragment once the fragment exists. Three dependencies
 * shared by injectable fragments, the Android injector, the Activity context and the view model
 * factory, go through the InjectableFragment_MembersInjector helpers. The hosting SSOActivity and
 * the analytics provider are then written straight into the fragment's own fields. The five
 * providers are captured by create() or the constructor and read only inside injectMembers.
 */
package com.nordetia.android.auth.sso.view;

import android.app.Activity;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SSOErrorFragment_MembersInjector implements MembersInjector<SSOErrorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as a plain Activity for the shared helper. hostContextProvider below is typed as
   * SSOActivity for the fragment's own hostContext field, and each of the two is supplied
   * separately by its provider.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SSOActivity> hostContextProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SSOErrorFragment_MembersInjector(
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

  public static MembersInjector<SSOErrorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SSOActivity> hostContextProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SSOErrorFragment_MembersInjector(
        androidInjectorProvider,
        activityContextProvider,
        viewModelFactoryProvider,
        hostContextProvider,
        analyticsProvider);
  }

  /**
   * The shared helpers run before the fragment-specific setters, and each provider is read exactly
   * once per call. The fragment therefore gets whatever instances the providers return at that
   * moment, null included.
   */
  @Override
  public void injectMembers(SSOErrorFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectHostContext(SSOErrorFragment instance, SSOActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectAnalyticsProvider(
      SSOErrorFragment instance, Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
