/*
 * Builds ReportFilterInboxActionsViewModelImpl from a report filter repository provider and a
 * coroutine dispatchers provider. Nothing is fetched when the factory is created. Each get pulls
 * both values and forwards them through newInstance to the view model's constructor, so every call
 * produces a separate instance.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterInboxActionsViewModelImpl_Factory implements Factory<ReportFilterInboxActionsViewModelImpl> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterInboxActionsViewModelImpl_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterInboxActionsViewModelImpl get() {
    // Dependencies are fetched in constructor order, repository then dispatchers. An exception
    // from either provider's get propagates and no view model is built.
    return newInstance(filterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterInboxActionsViewModelImpl_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterInboxActionsViewModelImpl_Factory(filterRepositoryProvider, dispatchersProvider);
  }

  public static ReportFilterInboxActionsViewModelImpl newInstance(
      ReportFilterRepository filterRepository, CoroutineDispatchers dispatchers) {
    // Lets code that already holds both dependencies construct the view model without going
    // through providers.
    return new ReportFilterInboxActionsViewModelImpl(filterRepository, dispatchers);
  }
}
