/*
 * Fills the injected fields of an OnboardingProfileConnectionFragment from five stored providers.
 * create or the constructor only keeps the providers. injectMembers reads each provider once per
 * call and writes the values in a fixed order: the three base-class members first, through
 * InjectableFragment_MembersInjector, then hostContext, then analyticsProvider. The two static
 * methods write these last two fields, one each, and can be called on their own.
 */
package com.nordetia.android.onboarding.view;

import android.app.Activity;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingProfileConnectionFragment_MembersInjector implements MembersInjector<OnboardingProfileConnectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnboardingActivity> hostContextProvider;

  /**
   * Supplies the Analytics.AnalyticsProvider value; this fragment receives it in place of the
   * ViewModelProvider.Factory its sibling pages get.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public OnboardingProfileConnectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingActivity> hostContextProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingProfileConnectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingActivity> hostContextProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new OnboardingProfileConnectionFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, analyticsProvider);
  }

  /**
   * If a provider throws, injection stops there and every field after it is left unset. Keeping
   * base-class injection first means the base members are already in place when the subclass
   * fields are written.
   */
  @Override
  public void injectMembers(OnboardingProfileConnectionFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so hostContext cannot be private in
   * OnboardingProfileConnectionFragment.
   */
  public static void injectHostContext(OnboardingProfileConnectionFragment instance,
      OnboardingActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Same direct assignment as injectHostContext; the target field must stay reachable from this
   * package.
   */
  public static void injectAnalyticsProvider(OnboardingProfileConnectionFragment instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
