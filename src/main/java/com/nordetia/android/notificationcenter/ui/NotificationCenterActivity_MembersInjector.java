/*
 * Fills four fields of a NotificationCenterActivity: the dispatching Android injector, the
 * analytics provider, the network error helper and the disposable manager. Providers are stored at
 * construction and resolved only in injectMembers. That method fetches one value per provider and
 * hands each to a matching static setter. The setters assign the activity's fields directly, so
 * those fields must stay writable from this package. Each setter can also be called on its own to
 * set a single field.
 */
package com.nordetia.android.notificationcenter.ui;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.api.NetworkErrorHelper;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public NotificationCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkErrorHelperProvider = networkErrorHelperProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, built exactly as by the constructor.
   */
  public static MembersInjector<NotificationCenterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new NotificationCenterActivity_MembersInjector(androidInjectorProvider, analyticsProvider, networkErrorHelperProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(NotificationCenterActivity instance) {
    // Each provider is resolved once per call. Injecting the same activity twice replaces all four
    // fields with whatever the providers then return.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectNetworkErrorHelper(instance, networkErrorHelperProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  public static void injectAndroidInjector(NotificationCenterActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A DispatchingAndroidInjector picks factories by class key, the kind of map entries the
    // fragment injector modules above contribute.
    instance.androidInjector = androidInjector;
  }

  public static void injectAnalyticsProvider(NotificationCenterActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectNetworkErrorHelper(NotificationCenterActivity instance,
      NetworkErrorHelper networkErrorHelper) {
    instance.networkErrorHelper = networkErrorHelper;
  }

  public static void injectDisposableManager(NotificationCenterActivity instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
