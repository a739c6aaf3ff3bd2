/*
 * Builds AssetActionsViewModelImpl instances from four providers. get() resolves every provider at
 * the moment of the call and hands the values to newInstance, so each get() constructs a new view
 * model. newInstance can also be called directly with concrete dependencies, skipping the
 * providers. create is the static way to build the factory.
 */
package com.nordetia.android.assetlibrary.actions.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AssetActionsViewModelImpl_Factory implements Factory<AssetActionsViewModelImpl> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>. Only argument position tells them
   * apart, so swapping the IO and main-thread providers compiles but gives the view model the
   * wrong schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public AssetActionsViewModelImpl_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * The providers are called in the order of the constructor's parameters. If one throws, no view
   * model is built.
   */
  @Override
  public AssetActionsViewModelImpl get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static AssetActionsViewModelImpl_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new AssetActionsViewModelImpl_Factory(repositoryProvider, analyticsProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * The arguments are forwarded to the constructor unchanged and in the same order.
   */
  public static AssetActionsViewModelImpl newInstance(AssetLibraryRepository repository,
      Analytics.AnalyticsProvider analytics, Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new AssetActionsViewModelImpl(repository, analytics, ioScheduler, mainThreadScheduler);
  }
}
