/*
 * Creates FeedFilterTwitterViewModel objects for Dagger. Each get() fetches a
 * FeedTwitterConfigRepository from the provider kept since construction and passes it to the view
 * model's constructor.
 */
package com.nordetia.android.feeds.filter.viewmodel.networks;

import com.nordetia.android.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterTwitterViewModel_Factory implements Factory<FeedFilterTwitterViewModel> {
  private final Provider<FeedTwitterConfigRepository> repositoryProvider;

  public FeedFilterTwitterViewModel_Factory(
      Provider<FeedTwitterConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedFilterTwitterViewModel get() {
    // Every call yields a new view model; whether repositories are shared depends solely on the
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static FeedFilterTwitterViewModel_Factory create(
      Provider<FeedTwitterConfigRepository> repositoryProvider) {
    return new FeedFilterTwitterViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without a provider.
   */
  public static FeedFilterTwitterViewModel newInstance(FeedTwitterConfigRepository repository) {
    return new FeedFilterTwitterViewModel(repository);
  }
}
