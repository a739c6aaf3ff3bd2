/*
 * Fills the injectable fields of a SettingsGeneralActivity from five providers. create or the
 * constructor keeps the providers. injectMembers asks each provider for a value and writes the
 * four inherited fields through the base-class injectors before the analytics field declared on
 * the activity. The injector holds no other state, so one instance can inject any number of
 * activities.
 */
package com.nordetia.android.settings.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsGeneralActivity_MembersInjector implements MembersInjector<SettingsGeneralActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The only provider tied to SettingsGeneralActivity's own field. The other four feed fields that
   * the base-class injectors set.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SettingsGeneralActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsGeneralActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SettingsGeneralActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider,
        globalDataRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsGeneralActivity instance) {
    // Inherited fields come first, then the activity's own. A provider that returns a fresh object
    // on each get() gives every injected activity its own copy.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * A plain field write with no null check. It is public and static, so code that already holds an
   * AnalyticsProvider can set the field without building an injector.
   */
  public static void injectAnalyticsProvider(SettingsGeneralActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
