/*
 * Builds ReportFilterContentTypesViewModel instances for Dagger. The factory keeps two providers,
 * and each get call pulls a repository and a dispatchers value from them and hands both to
 * newInstance, which runs the view model's constructor.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterContentTypesViewModel_Factory implements Factory<ReportFilterContentTypesViewModel> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterContentTypesViewModel_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterContentTypesViewModel get() {
    // The providers are read here rather than in the constructor, so every get call asks them
    // again; whether the objects are fresh or shared depends on how each provider is bound.
    return newInstance(filterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterContentTypesViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterContentTypesViewModel_Factory(filterRepositoryProvider, dispatchersProvider);
  }

  /**
   * Static, so callers that already hold both values can build the view model without a factory
   * object.
   */
  public static ReportFilterContentTypesViewModel newInstance(
      ReportFilterRepository filterRepository, CoroutineDispatchers dispatchers) {
    return new ReportFilterContentTypesViewModel(filterRepository, dispatchers);
  }
}
