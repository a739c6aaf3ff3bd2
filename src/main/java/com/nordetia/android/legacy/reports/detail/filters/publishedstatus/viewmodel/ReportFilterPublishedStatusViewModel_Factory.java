/*
 * Creates ReportFilterPublishedStatusViewModel from a ReportFilterRepository and a
 * CoroutineDispatchers, both obtained through the providers given to create() or to the
 * constructor. The factory holds only those two providers and no view model. Each get() therefore
 * yields a new view model built from whatever the providers return at that moment.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterPublishedStatusViewModel_Factory implements Factory<ReportFilterPublishedStatusViewModel> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterPublishedStatusViewModel_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterPublishedStatusViewModel get() {
    // The repository is requested before the dispatchers, matching the view model constructor's
    // parameter order. Because the two types differ, swapping them would not compile.
    return newInstance(filterRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterPublishedStatusViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterPublishedStatusViewModel_Factory(filterRepositoryProvider, dispatchersProvider);
  }

  public static ReportFilterPublishedStatusViewModel newInstance(
      ReportFilterRepository filterRepository, CoroutineDispatchers dispatchers) {
    return new ReportFilterPublishedStatusViewModel(filterRepository, dispatchers);
  }
}
