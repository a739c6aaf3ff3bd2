/*
 * Fills the injectable fields of an InstagramHashtagDetailActivity from seven Providers held since
 * construction. injectMembers calls get on each provider and hands the value on. The first four go
 * to the InjectableActivity and SproutBaseActivity injectors, which set fields declared higher in
 * the class chain. The last three go to this class's own static setters. Providers are read only
 * at injection time, so what they return depends on each binding's scope and not on when this
 * injector was built.
 */
package com.nordetia.android.feeds.detail.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.regram.util.RegramUtil;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstagramHashtagDetailActivity_MembersInjector implements MembersInjector<InstagramHashtagDetailActivity> {
  /**
   * Each provider stays unread until injectMembers runs, so a null provider fails only there, with
   * a NullPointerException on get.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  public InstagramHashtagDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<RegramUtil> regramUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.regramUtilProvider = regramUtilProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order and returning a new injector on
   * every call.
   */
  public static MembersInjector<InstagramHashtagDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<RegramUtil> regramUtilProvider) {
    return new InstagramHashtagDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, imageLoaderFactoryProvider, analyticsProvider, regramUtilProvider);
  }

  @Override
  public void injectMembers(InstagramHashtagDetailActivity instance) {
    // The order runs from the InjectableActivity fields, through SproutBaseActivity, to this
    // class's own fields, each set to the value that get returns at this moment.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // The setters below are public and static, so a caller can set one of these fields without
    // building any providers.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectRegramUtil(instance, regramUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package. It replaces any
   * earlier value without a check.
   */
  public static void injectImageLoaderFactory(InstagramHashtagDetailActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAnalyticsProvider(InstagramHashtagDetailActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectRegramUtil(InstagramHashtagDetailActivity instance,
      RegramUtil regramUtil) {
    instance.regramUtil = regramUtil;
  }
}
