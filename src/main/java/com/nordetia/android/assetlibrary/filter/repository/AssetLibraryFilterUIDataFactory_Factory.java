/*
 * Builds AssetLibraryFilterUIDataFactory instances from stored providers for Android Resources and
 * a Scheduler. get() pulls one value from each provider per call, resources first, and hands them
 * to newInstance, which constructs a new factory each time.
 */
package com.nordetia.android.assetlibrary.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AssetLibraryFilterUIDataFactory_Factory implements Factory<AssetLibraryFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public AssetLibraryFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public AssetLibraryFilterUIDataFactory get() {
    // Arguments are resolved left to right, so the resources provider is called before the
    // scheduler provider on each call.
    return newInstance(resourcesProvider.get(), ioSchedulerProvider.get());
  }

  public static AssetLibraryFilterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new AssetLibraryFilterUIDataFactory_Factory(resourcesProvider, ioSchedulerProvider);
  }

  /**
   * Takes ready values instead of providers; the argument order must stay resources then scheduler
   * to match the constructor.
   */
  public static AssetLibraryFilterUIDataFactory newInstance(Resources resources,
      Scheduler ioScheduler) {
    return new AssetLibraryFilterUIDataFactory(resources, ioScheduler);
  }
}
