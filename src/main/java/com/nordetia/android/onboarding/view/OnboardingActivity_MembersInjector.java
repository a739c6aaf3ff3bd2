/*
 * Fills OnboardingActivity's injected fields once Dagger holds an instance. It keeps one provider
 * per dependency. injectMembers first sets the superclass fields through their own injectors, then
 * the three fields this activity declares, reading each provider at that moment. Two providers
 * supply view model factories: viewModelFactoryProvider feeds the base class, while
 * viewModelFactoryProvider2 feeds the activity's own viewModelFactory field.
 */
package com.nordetia.android.onboarding.view;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.api.NetworkErrorHelper;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

  /**
   * Separate from viewModelFactoryProvider; this one supplies the ViewModelProvider.Factory typed
   * field declared on OnboardingActivity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public OnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.networkErrorHelperProvider = networkErrorHelperProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Wraps the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new OnboardingActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, networkErrorHelperProvider, viewModelFactoryProvider2, analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Superclass fields are set before the ones OnboardingActivity declares, and each provider is
    // read here, so the values are whatever the providers yield at injection time.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // These three set protected fields directly, which works because this class shares
    // OnboardingActivity's package.
    injectNetworkErrorHelper(instance, networkErrorHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Static like the base-class helpers called in injectMembers, so a caller can set this one field
   * without building the injector.
   */
  public static void injectNetworkErrorHelper(OnboardingActivity instance,
      NetworkErrorHelper networkErrorHelper) {
    instance.networkErrorHelper = networkErrorHelper;
  }

  /**
   * Sets the factory that onCreate passes to ViewModelProvider, so this must happen before
   * onCreate runs.
   */
  public static void injectViewModelFactory(OnboardingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the provider used to log the profile connection screen view when that flow starts.
   */
  public static void injectAnalyticsProvider(OnboardingActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
