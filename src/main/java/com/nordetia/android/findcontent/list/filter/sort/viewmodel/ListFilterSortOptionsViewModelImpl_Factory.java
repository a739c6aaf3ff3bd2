/*
 * Builds ListFilterSortOptionsViewModelImpl instances from a ListConfigRepository provider. get
 * resolves the provider and passes the repository to newInstance, which calls the view model's
 * constructor.
 */
package com.nordetia.android.findcontent.list.filter.sort.viewmodel;

import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterSortOptionsViewModelImpl_Factory implements Factory<ListFilterSortOptionsViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterSortOptionsViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterSortOptionsViewModelImpl get() {
    // Each call yields a new view model; whether two view models see the same repository depends
    // only on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterSortOptionsViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterSortOptionsViewModelImpl_Factory(repositoryProvider);
  }

  public static ListFilterSortOptionsViewModelImpl newInstance(ListConfigRepository repository) {
    return new ListFilterSortOptionsViewModelImpl(repository);
  }
}
