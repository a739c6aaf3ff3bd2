/*
 * Supplies SubListFilterSortOptionsViewModelImpl objects to Dagger, backed by a provider of
 * SubListConfigRepository. The provider is stored at construction and only asked for a value
 * inside get(). get() then forwards the repository to newInstance, which calls the constructor.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListFilterSortOptionsViewModelImpl_Factory implements Factory<SubListFilterSortOptionsViewModelImpl> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterSortOptionsViewModelImpl_Factory(
      Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterSortOptionsViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterSortOptionsViewModelImpl_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterSortOptionsViewModelImpl_Factory(repositoryProvider);
  }

  // Builds the view model from a repository the caller already holds, without using the stored
  // provider.
  public static SubListFilterSortOptionsViewModelImpl newInstance(
      SubListConfigRepository repository) {
    return new SubListFilterSortOptionsViewModelImpl(repository);
  }
}
