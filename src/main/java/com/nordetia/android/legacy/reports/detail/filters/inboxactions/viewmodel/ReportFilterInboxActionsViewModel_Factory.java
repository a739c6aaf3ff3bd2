/*
 * Builds ReportFilterInboxActionsViewModel for Dagger from two providers, one for the filter
 * repository and one for coroutine dispatchers. get pulls both in that order and passes them to
 * newInstance, which calls the view model's two-argument constructor.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterInboxActionsViewModel_Factory implements Factory<ReportFilterInboxActionsViewModel> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterInboxActionsViewModel_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterInboxActionsViewModel get() {
    // The repository is fetched before the dispatchers. Both providers are queried on each get
    // call rather than cached when the factory is constructed.
    return newInstance(filterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterInboxActionsViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterInboxActionsViewModel_Factory(filterRepositoryProvider, dispatchersProvider);
  }

  /**
   * Static, so the view model can be built from ready instances without creating the factory.
   */
  public static ReportFilterInboxActionsViewModel newInstance(
      ReportFilterRepository filterRepository, CoroutineDispatchers dispatchers) {
    return new ReportFilterInboxActionsViewModel(filterRepository, dispatchers);
  }
}
