/*
 * Creates the sort filter view model from a filter repository and coroutine dispatchers. The
 * factory stores one provider for each. get() resolves both providers and forwards the results to
 * newInstance. newInstance calls the constructor with the repository first and the dispatchers
 * second.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterSortViewModel_Factory implements Factory<ReportFilterSortViewModel> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterSortViewModel_Factory(Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterSortViewModel get() {
    // Both providers are asked on every get(), so each view model receives whatever instances
    // those providers hand out at that moment.
    return newInstance(filterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterSortViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterSortViewModel_Factory(filterRepositoryProvider, dispatchersProvider);
  }

  /**
   * Usable without any providers when both dependencies are already at hand.
   */
  public static ReportFilterSortViewModel newInstance(ReportFilterRepository filterRepository,
      CoroutineDispatchers dispatchers) {
    return new ReportFilterSortViewModel(filterRepository, dispatchers);
  }
}
