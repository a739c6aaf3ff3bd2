/*
 * Produces SubListFilterDigestViewModelImpl objects for Dagger from a SubListConfigRepository
 * provider. The factory keeps the provider from create or its constructor. Each get() asks the
 * provider for a repository and passes it to newInstance, which calls the view model constructor.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListFilterDigestViewModelImpl_Factory implements Factory<SubListFilterDigestViewModelImpl> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterDigestViewModelImpl_Factory(
      Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterDigestViewModelImpl get() {
    // A new view model is built on every call. Whether the repository is shared between them
    // depends on the repository's own binding scope.
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterDigestViewModelImpl_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterDigestViewModelImpl_Factory(repositoryProvider);
  }

  public static SubListFilterDigestViewModelImpl newInstance(
      SubListConfigRepository repository) {
    return new SubListFilterDigestViewModelImpl(repository);
  }
}
