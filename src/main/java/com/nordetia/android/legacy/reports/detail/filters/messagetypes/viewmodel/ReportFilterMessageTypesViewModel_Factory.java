/*
 * Dagger factory for ReportFilterMessageTypesViewModel, which needs a ReportFilterRepository and a
 * CoroutineDispatchers. The two providers are stored at construction. Each get resolves both, the
 * repository first, and passes them to newInstance in constructor order, so every get yields a
 * separate view model.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterMessageTypesViewModel_Factory implements Factory<ReportFilterMessageTypesViewModel> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterMessageTypesViewModel_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterMessageTypesViewModel get() {
    // Both providers are resolved only here, on each get. Creating the factory touches neither of
    // them.
    return newInstance(filterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterMessageTypesViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterMessageTypesViewModel_Factory(filterRepositoryProvider, dispatchersProvider);
  }

  /**
   * The argument order matches the view model constructor: the repository first, then the
   * dispatchers.
   */
  public static ReportFilterMessageTypesViewModel newInstance(
      ReportFilterRepository filterRepository, CoroutineDispatchers dispatchers) {
    return new ReportFilterMessageTypesViewModel(filterRepository, dispatchers);
  }
}
