/*
 * Supplies PostPerformanceReportDataUseCase instances to Dagger from a GlobalDataRepository
 * provider and an Android Resources provider, in the same shape as the default use case's factory.
 * The providers are stored untouched at construction. get() resolves them and delegates to
 * newInstance, so every call returns a new use case, while the repository and Resources it
 * receives are whatever the providers hand back.
 */
package com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata;

import android.content.res.Resources;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPerformanceReportDataUseCase_Factory implements Factory<PostPerformanceReportDataUseCase> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public PostPerformanceReportDataUseCase_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PostPerformanceReportDataUseCase get() {
    return newInstance(globalDataRepositoryProvider.get(), resourcesProvider.get());
  }

  public static PostPerformanceReportDataUseCase_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new PostPerformanceReportDataUseCase_Factory(globalDataRepositoryProvider, resourcesProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without going through
   * providers.
   */
  public static PostPerformanceReportDataUseCase newInstance(
      GlobalDataRepository globalDataRepository, Resources resources) {
    return new PostPerformanceReportDataUseCase(globalDataRepository, resources);
  }
}
