/*
 * Builds AssetLibraryViewModel objects for Dagger from six providers held since construction. Each
 * get() call takes one value from every provider in constructor order and hands them to
 * newInstance, which calls the view model constructor. So each call makes a new view model, and
 * the providers decide whether the dependencies are shared. create and the public constructor wire
 * the same providers. newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package com.nordetia.android.assetlibrary.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository;
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetLibraryViewModel_Factory implements Factory<AssetLibraryViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<AssetLibraryConfigRepository> configRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  // The two Scheduler providers have the same type and are told apart only by position: the first
  // is passed on as the IO scheduler, the second as the main-thread scheduler, so swapping them at
  // a call site still compiles.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public AssetLibraryViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<AssetLibraryConfigRepository> configRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public AssetLibraryViewModel get() {
    // Every provider is queried once per get(), in argument order, so any scoping or side effects
    // in a provider apply to each view model built.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), analyticsProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static AssetLibraryViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<AssetLibraryConfigRepository> configRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    // Only stores the providers and builds nothing, so it is cheap to call during graph setup.
    return new AssetLibraryViewModel_Factory(repositoryProvider, configRepositoryProvider, analyticsProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static AssetLibraryViewModel newInstance(AssetLibraryRepository repository,
      AssetLibraryConfigRepository configRepository, Analytics.AnalyticsProvider analyticsProvider,
      SproutDisposableManager disposableManager, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    // Takes already-resolved dependencies in the same order as the view model constructor.
    return new AssetLibraryViewModel(repository, configRepository, analyticsProvider, disposableManager, ioScheduler, mainThreadScheduler);
  }
}
