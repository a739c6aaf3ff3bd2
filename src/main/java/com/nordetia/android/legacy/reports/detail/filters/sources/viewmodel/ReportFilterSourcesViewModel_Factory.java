/*
 * Builds ReportFilterSourcesViewModel instances for the Dagger graph from five Providers, one for
 * each constructor dependency, and resolves them only when get is called. create wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance,
 * which makes the plain constructor call. The factory holds nothing but the final provider
 * references, so each get returns a new view model. Whether the dependencies themselves are shared
 * depends on how each provider is scoped, which this class does not decide.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;
import com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.usecases.ReportDetailFilterSourcesViewStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used through Dagger's Factory interface, so any caller that asks for the view model triggers a
 * full resolution of all five dependencies.
 */
public final class ReportFilterSourcesViewModel_Factory implements Factory<ReportFilterSourcesViewModel> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<ReportDetailFilterSourcesViewStateUseCase> sourcesViewStateUseCaseProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterSourcesViewModel_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<ReportDetailFilterSourcesViewStateUseCase> sourcesViewStateUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.sourcesViewStateUseCaseProvider = sourcesViewStateUseCaseProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterSourcesViewModel get() {
    // Each call asks every provider again, so any unscoped dependency is created anew for every
    // view model this returns.
    return newInstance(filterRepositoryProvider.get(), sourcesViewStateUseCaseProvider.get(), networksRepositoryProvider.get(), brandKeywordRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterSourcesViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<ReportDetailFilterSourcesViewStateUseCase> sourcesViewStateUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterSourcesViewModel_Factory(filterRepositoryProvider, sourcesViewStateUseCaseProvider, networksRepositoryProvider, brandKeywordRepositoryProvider, dispatchersProvider);
  }

  /**
   * Direct constructor call with no provider lookup. get uses it, and any code that already holds
   * all five dependencies can call it too.
   */
  public static ReportFilterSourcesViewModel newInstance(ReportFilterRepository filterRepository,
      ReportDetailFilterSourcesViewStateUseCase sourcesViewStateUseCase,
      NetworksRepository networksRepository, BrandKeywordRepository brandKeywordRepository,
      CoroutineDispatchers dispatchers) {
    return new ReportFilterSourcesViewModel(filterRepository, sourcesViewStateUseCase, networksRepository, brandKeywordRepository, dispatchers);
  }
}
