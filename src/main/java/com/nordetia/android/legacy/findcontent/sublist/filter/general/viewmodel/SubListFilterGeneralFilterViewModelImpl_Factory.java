/*
 * Creates SubListFilterGeneralFilterViewModelImpl objects for Dagger, holding only a Provider of
 * SubListConfigRepository that is read on every get().
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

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

  // Each call gets the repository from the provider and passes it to newInstance, so a new view
  // model is built per request, while the repository's lifetime is whatever the provider gives.
  @Override
  public SubListFilterGeneralFilterViewModelImpl get() {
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
