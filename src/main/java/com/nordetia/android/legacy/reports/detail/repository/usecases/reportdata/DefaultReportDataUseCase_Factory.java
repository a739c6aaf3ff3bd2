/*
 * Supplies DefaultReportDataUseCase instances to Dagger, taking a GlobalDataRepository and Android
 * Resources from two stored providers. get() resolves both providers on every call and passes the
 * results to newInstance, which holds the only constructor call, so each get() yields a new use
 * case.
 */
package com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata;

import android.content.res.Resources;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultReportDataUseCase_Factory implements Factory<DefaultReportDataUseCase> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public DefaultReportDataUseCase_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DefaultReportDataUseCase get() {
    // The repository provider is called before the Resources provider, matching the constructor's
    // parameter order.
    return newInstance(globalDataRepositoryProvider.get(), resourcesProvider.get());
  }

  public static DefaultReportDataUseCase_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new DefaultReportDataUseCase_Factory(globalDataRepositoryProvider, resourcesProvider);
  }

  public static DefaultReportDataUseCase newInstance(GlobalDataRepository globalDataRepository,
      Resources resources) {
    return new DefaultReportDataUseCase(globalDataRepository, resources);
  }
}
