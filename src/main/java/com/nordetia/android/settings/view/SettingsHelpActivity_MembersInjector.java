/*
 * Fills the injectable fields of a SettingsHelpActivity from five providers. The providers are
 * stored at construction. injectMembers then resolves each one, letting the base-class injectors
 * set the four inherited fields before it writes the analytics field that belongs to this
 * activity. No state beyond the providers is kept between calls.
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

public final class SettingsHelpActivity_MembersInjector implements MembersInjector<SettingsHelpActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Feeds the one field declared on SettingsHelpActivity; the remaining providers serve inherited
   * fields.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SettingsHelpActivity_MembersInjector(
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

  public static MembersInjector<SettingsHelpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SettingsHelpActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider,
        globalDataRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsHelpActivity instance) {
    // Base-class injection runs before the activity's own field is written. A provider that throws
    // in get() stops the sequence and leaves the later fields unset.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package. A null value is
   * accepted and stored without a check.
   */
  public static void injectAnalyticsProvider(SettingsHelpActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
