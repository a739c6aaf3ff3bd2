/*
 * Creates FeedFilterInstagramViewModel objects for Dagger. On each get() it reads a
 * FeedInstagramConfigRepository from the stored provider and hands it to the view model's
 * constructor.
 */
package com.nordetia.android.feeds.filter.viewmodel.networks;

import com.nordetia.android.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterInstagramViewModel_Factory implements Factory<FeedFilterInstagramViewModel> {
  private final Provider<FeedInstagramConfigRepository> repositoryProvider;

  public FeedFilterInstagramViewModel_Factory(
      Provider<FeedInstagramConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedFilterInstagramViewModel get() {
    // A new view model is built on every call; only the repository can be shared between them,
    // depending on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FeedFilterInstagramViewModel_Factory create(
      Provider<FeedInstagramConfigRepository> repositoryProvider) {
    return new FeedFilterInstagramViewModel_Factory(repositoryProvider);
  }

  /**
   * Gives callers that already hold a repository a way to build the view model directly.
   */
  public static FeedFilterInstagramViewModel newInstance(
      FeedInstagramConfigRepository repository) {
    return new FeedFilterInstagramViewModel(repository);
  }
}
