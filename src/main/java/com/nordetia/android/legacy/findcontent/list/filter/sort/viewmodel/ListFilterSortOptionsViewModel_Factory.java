/*
 * Creates ListFilterSortOptionsViewModel objects for Dagger. At each get it reads a
 * ListConfigRepository from the stored provider and hands it to the view model constructor through
 * newInstance. create wraps a provider into a new factory, and newInstance serves callers that
 * already hold a repository.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.viewmodel;

import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterSortOptionsViewModel_Factory implements Factory<ListFilterSortOptionsViewModel> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterSortOptionsViewModel_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterSortOptionsViewModel get() {
    // A repository is requested per call, so whether view models share one follows the provider's
    // scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterSortOptionsViewModel_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterSortOptionsViewModel_Factory(repositoryProvider);
  }

  public static ListFilterSortOptionsViewModel newInstance(ListConfigRepository repository) {
    return new ListFilterSortOptionsViewModel(repository);
  }
}
