/*
 * Builds ReportFilterContentTypesViewModelImpl from a report filter repository provider and a
 * coroutine dispatchers provider. The constructor and create only keep the two providers. Each get
 * fetches both values and passes them to newInstance, which calls the view model's constructor, so
 * every get returns a new instance.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterContentTypesViewModelImpl_Factory implements Factory<ReportFilterContentTypesViewModelImpl> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterContentTypesViewModelImpl_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterContentTypesViewModelImpl get() {
    // The filter repository is fetched before the dispatchers, matching the constructor's
    // parameter order.
    return newInstance(filterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterContentTypesViewModelImpl_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterContentTypesViewModelImpl_Factory(filterRepositoryProvider, dispatchersProvider);
  }

  public static ReportFilterContentTypesViewModelImpl newInstance(
      ReportFilterRepository filterRepository, CoroutineDispatchers dispatchers) {
    // Callers holding both dependencies can build the view model directly here without using any
    // providers.
    return new ReportFilterContentTypesViewModelImpl(filterRepository, dispatchers);
  }
}
