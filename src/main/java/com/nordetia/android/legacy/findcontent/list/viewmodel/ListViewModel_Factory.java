/*
 * Builds ListViewModel objects for Dagger from three providers: a list repository, a first-use
 * repository and an analytics provider. get resolves each provider and passes the results to
 * newInstance, which calls the view model constructor with the arguments in that fixed order.
 */
package com.nordetia.android.legacy.findcontent.list.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.findcontent.firstuse.repository.FindContentFirstUseRepository;
import com.nordetia.android.legacy.findcontent.list.repository.ListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListViewModel_Factory implements Factory<ListViewModel> {
  private final Provider<ListRepository> repositoryProvider;

  private final Provider<FindContentFirstUseRepository> firstUseRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public ListViewModel_Factory(Provider<ListRepository> repositoryProvider,
      Provider<FindContentFirstUseRepository> firstUseRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstUseRepositoryProvider = firstUseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListViewModel get() {
    // Providers are resolved left to right, so the list repository is obtained before the
    // first-use repository and the analytics provider. Each call yields a new view model.
    return newInstance(repositoryProvider.get(), firstUseRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ListViewModel_Factory create(Provider<ListRepository> repositoryProvider,
      Provider<FindContentFirstUseRepository> firstUseRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ListViewModel_Factory(repositoryProvider, firstUseRepositoryProvider, analyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without
   * going through providers.
   */
  public static ListViewModel newInstance(ListRepository repository,
      FindContentFirstUseRepository firstUseRepository, Analytics.AnalyticsProvider analyticsProvider) {
    return new ListViewModel(repository, firstUseRepository, analyticsProvider);
  }
}
