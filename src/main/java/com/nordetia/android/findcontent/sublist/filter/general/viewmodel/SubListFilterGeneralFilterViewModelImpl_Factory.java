/*
 * Constructs SubListFilterGeneralFilterViewModelImpl objects from a provider of
 * SubListConfigRepository, the same dependency type the time-range view model factory takes.
 * create stores the provider without touching it. get resolves the repository and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.nordetia.android.findcontent.sublist.filter.general.viewmodel;

import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListFilterGeneralFilterViewModelImpl_Factory implements Factory<SubListFilterGeneralFilterViewModelImpl> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterGeneralFilterViewModelImpl_Factory(
      Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterGeneralFilterViewModelImpl get() {
    // A new view model is built on each call, and the provider is queried each time as well.
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterGeneralFilterViewModelImpl_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterGeneralFilterViewModelImpl_Factory(repositoryProvider);
  }

  public static SubListFilterGeneralFilterViewModelImpl newInstance(
      SubListConfigRepository repository) {
    return new SubListFilterGeneralFilterViewModelImpl(repository);
  }
}
