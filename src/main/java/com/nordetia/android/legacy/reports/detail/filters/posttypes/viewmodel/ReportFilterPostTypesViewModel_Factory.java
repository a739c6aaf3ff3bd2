/*
 * Builds a ReportFilterPostTypesViewModel for Dagger from two providers, one for the filter
 * repository and one for the coroutine dispatchers. Each get() call takes a value from both
 * providers and passes them, repository first, to newInstance, which calls the view model's
 * constructor. create only wraps the providers, and newInstance lets code that already holds both
 * dependencies build the view model directly.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterPostTypesViewModel_Factory implements Factory<ReportFilterPostTypesViewModel> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterPostTypesViewModel_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterPostTypesViewModel get() {
    // The providers are read on every call, so each get() returns a new view model, and whether
    // the repository and dispatchers are shared depends on their own bindings.
    return newInstance(filterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterPostTypesViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterPostTypesViewModel_Factory(filterRepositoryProvider, dispatchersProvider);
  }

  public static ReportFilterPostTypesViewModel newInstance(ReportFilterRepository filterRepository,
      CoroutineDispatchers dispatchers) {
    return new ReportFilterPostTypesViewModel(filterRepository, dispatchers);
  }
}
