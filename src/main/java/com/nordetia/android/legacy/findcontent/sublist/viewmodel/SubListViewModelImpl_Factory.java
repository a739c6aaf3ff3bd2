/*
 * Builds a SubListViewModelImpl from a SubListRepository provider. Each get call asks the provider
 * for a repository and passes it to newInstance, so a new view model is made every time, while
 * whether the repository is shared depends on the provider's scoping.
 */
package com.nordetia.android.legacy.findcontent.sublist.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.repository.SubListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListViewModelImpl_Factory implements Factory<SubListViewModelImpl> {
  private final Provider<SubListRepository> repositoryProvider;

  public SubListViewModelImpl_Factory(Provider<SubListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubListViewModelImpl_Factory create(
      Provider<SubListRepository> repositoryProvider) {
    return new SubListViewModelImpl_Factory(repositoryProvider);
  }

  public static SubListViewModelImpl newInstance(SubListRepository repository) {
    return new SubListViewModelImpl(repository);
  }
}
