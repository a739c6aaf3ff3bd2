/*
 * Builds SentFilterViewModel instances for Dagger from a SentConfigRepository Provider. create
 * wraps the provider in a new factory, and get fetches a repository and calls newInstance, which
 * invokes the constructor directly.
 */
package com.nordetia.android.legacy.publishing.sent.filter.viewmodel;

import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentFilterViewModel_Factory implements Factory<SentFilterViewModel> {
  private final Provider<SentConfigRepository> repositoryProvider;

  public SentFilterViewModel_Factory(Provider<SentConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SentFilterViewModel get() {
    // A repository is requested afresh on every call, so reuse depends only on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static SentFilterViewModel_Factory create(
      Provider<SentConfigRepository> repositoryProvider) {
    return new SentFilterViewModel_Factory(repositoryProvider);
  }

  public static SentFilterViewModel newInstance(SentConfigRepository repository) {
    return new SentFilterViewModel(repository);
  }
}
