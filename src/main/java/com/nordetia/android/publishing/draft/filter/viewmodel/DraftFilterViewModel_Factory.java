/*
 * Builds DraftFilterViewModel instances for Dagger. get() pulls a DraftConfigRepository from the
 * stored provider on every call and hands it to newInstance, so each request yields a new view
 * model.
 */
package com.nordetia.android.publishing.draft.filter.viewmodel;

import com.nordetia.android.publishing.draft.filter.repository.DraftConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftFilterViewModel_Factory implements Factory<DraftFilterViewModel> {
  private final Provider<DraftConfigRepository> repositoryProvider;

  public DraftFilterViewModel_Factory(Provider<DraftConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DraftFilterViewModel get() {
    // The provider is queried here rather than in the constructor, so the repository binding's own
    // scope decides whether view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static DraftFilterViewModel_Factory create(
      Provider<DraftConfigRepository> repositoryProvider) {
    return new DraftFilterViewModel_Factory(repositoryProvider);
  }

  public static DraftFilterViewModel newInstance(DraftConfigRepository repository) {
    return new DraftFilterViewModel(repository);
  }
}
