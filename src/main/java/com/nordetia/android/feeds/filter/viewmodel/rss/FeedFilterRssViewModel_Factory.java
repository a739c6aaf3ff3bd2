/*
 * Creates FeedFilterRssViewModel objects for Dagger. Each get() takes a FeedRssConfigRepository
 * from the stored provider and passes it to the view model's constructor.
 */
package com.nordetia.android.feeds.filter.viewmodel.rss;

import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterRssViewModel_Factory implements Factory<FeedFilterRssViewModel> {
  private final Provider<FeedRssConfigRepository> repositoryProvider;

  public FeedFilterRssViewModel_Factory(Provider<FeedRssConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedFilterRssViewModel get() {
    // A fresh view model is made per call, while the repository may be shared if its provider is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FeedFilterRssViewModel_Factory create(
      Provider<FeedRssConfigRepository> repositoryProvider) {
    return new FeedFilterRssViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds.
   */
  public static FeedFilterRssViewModel newInstance(FeedRssConfigRepository repository) {
    return new FeedFilterRssViewModel(repository);
  }
}
