/*
 * Hands ListFilterSortOptionsViewModelImpl objects to Dagger, built from a provider of
 * ListConfigRepository. The provider is stored when the factory is built through create or the
 * constructor, and is not asked for a value until get() runs. get() then forwards the repository
 * to newInstance, which calls the constructor.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.viewmodel;

import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListFilterSortOptionsViewModelImpl_Factory implements Factory<ListFilterSortOptionsViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterSortOptionsViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterSortOptionsViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterSortOptionsViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterSortOptionsViewModelImpl_Factory(repositoryProvider);
  }

  // Can be called with a repository that is already resolved, without going through the stored
  // provider.
  public static ListFilterSortOptionsViewModelImpl newInstance(
      ListConfigRepository repository) {
    return new ListFilterSortOptionsViewModelImpl(repository);
  }
}
