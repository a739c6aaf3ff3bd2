/*
 * Builds ListViewModelImpl objects for Dagger from three providers: a ListRepository, a
 * FindContentFirstUseRepository and an Analytics.AnalyticsProvider. The constructor and create
 * only store the providers, so nothing is resolved when the factory is made. Each get() asks all
 * three providers for a value and passes the results to newInstance, which calls the view model
 * constructor with them in the same order.
 */
package com.nordetia.android.legacy.findcontent.list.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.findcontent.firstuse.repository.FindContentFirstUseRepository;
import com.nordetia.android.legacy.findcontent.list.repository.ListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListViewModelImpl_Factory implements Factory<ListViewModelImpl> {
  private final Provider<ListRepository> repositoryProvider;

  private final Provider<FindContentFirstUseRepository> firstUseRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public ListViewModelImpl_Factory(Provider<ListRepository> repositoryProvider,
      Provider<FindContentFirstUseRepository> firstUseRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstUseRepositoryProvider = firstUseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListViewModelImpl get() {
    // Java evaluates the arguments left to right, so the providers are read in this order: list
    // repository, first-use repository, then analytics. If any provider throws, the exception
    // leaves get() and no view model is built.
    return newInstance(repositoryProvider.get(), firstUseRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ListViewModelImpl_Factory create(
      Provider<ListRepository> repositoryProvider,
      Provider<FindContentFirstUseRepository> firstUseRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ListViewModelImpl_Factory(repositoryProvider, firstUseRepositoryProvider, analyticsProvider);
  }

  // Takes dependencies that are already resolved and skips the providers, so callers can build the
  // view model with their own instances.
  public static ListViewModelImpl newInstance(ListRepository repository,
      FindContentFirstUseRepository firstUseRepository,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new ListViewModelImpl(repository, firstUseRepository, analyticsProvider);
  }
}
