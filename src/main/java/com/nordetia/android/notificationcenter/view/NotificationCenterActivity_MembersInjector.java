/*
 * Fills the injectable fields of a NotificationCenterActivity from six providers. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs, and then each
 * provider's get() is called exactly once. The first four values go through the injectors of the
 * activity's base classes, and the last two are written straight into the activity by the static
 * setters at the bottom. Those setters assign fields directly, so the analytics and network error
 * helper fields must be visible from this package.
 */
package com.nordetia.android.notificationcenter.view;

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

public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
  /**
   * Providers are kept unqueried, so the binding behind each one is resolved at injection time,
   * not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

  public NotificationCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkErrorHelperProvider = networkErrorHelperProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the six providers must be passed in the same
   * order as the constructor's parameters.
   */
  public static MembersInjector<NotificationCenterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider) {
    return new NotificationCenterActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, analyticsProvider, networkErrorHelperProvider);
  }

  @Override
  public void injectMembers(NotificationCenterActivity instance) {
    // Base-class members are set first, InjectableActivity's and then SproutBaseActivity's, before
    // the fields this activity declares itself.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // Only these two fields belong to NotificationCenterActivity itself; each is fetched from its
    // provider and handed to the matching static setter.
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectNetworkErrorHelper(instance, networkErrorHelperProvider.get());
  }

  /**
   * Assigns the given value as is, with no null check, so a null argument leaves the field null.
   */
  public static void injectAnalyticsProvider(NotificationCenterActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectNetworkErrorHelper(NotificationCenterActivity instance,
      NetworkErrorHelper networkErrorHelper) {
    instance.networkErrorHelper = networkErrorHelper;
  }
}
