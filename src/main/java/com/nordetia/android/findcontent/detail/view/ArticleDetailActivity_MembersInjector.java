/*
 * Fills the injectable fields of an ArticleDetailActivity after the platform has created it, since
 * an activity cannot take constructor arguments. Five providers are kept. injectMembers takes one
 * value from each, hands four of them to the injectors of the base activity classes, and writes
 * only the analytics provider field itself. The container uses create to build this injector from
 * a set of providers.
 */
package com.nordetia.android.findcontent.detail.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector
    implements MembersInjector<ArticleDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public ArticleDetailActivity_MembersInjector(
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

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ArticleDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Base-class fields are set first, InjectableActivity and then SproutBaseActivity, and the
    // activity's own field comes last. Each provider is asked once per call, so injecting the same
    // activity twice replaces every field with a new value from its provider.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Static, so the field can be set without building this injector. It assigns the field directly,
   * which requires the field to be visible from this package, and it stores a null argument as it
   * is.
   */
  public static void injectAnalyticsProvider(ArticleDetailActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
