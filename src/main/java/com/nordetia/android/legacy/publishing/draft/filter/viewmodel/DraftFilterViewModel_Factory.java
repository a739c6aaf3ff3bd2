/*
 * Creates DraftFilterViewModel objects for Dagger from a DraftConfigRepository. get fetches the
 * repository from the held provider and passes it to newInstance, the one place here that calls
 * the view model constructor; create pairs a provider with a new factory.
 */
package com.nordetia.android.legacy.publishing.draft.filter.viewmodel;

import com.nordetia.android.legacy.publishing.draft.filter.repository.DraftConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftFilterViewModel_Factory implements Factory<DraftFilterViewModel> {
  private final Provider<DraftConfigRepository> repositoryProvider;

  public DraftFilterViewModel_Factory(Provider<DraftConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DraftFilterViewModel get() {
    // Each call yields a new view model.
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
