/*
 * Creates ListFilterSubCategoriesViewModelImpl instances backed by a ListConfigRepository. get()
 * fetches a repository from the stored provider on each call and passes it to the constructor
 * through newInstance(), which callers already holding a repository can use directly. create()
 * only wraps the provider and fetches nothing.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.viewmodel;

import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterSubCategoriesViewModelImpl_Factory implements Factory<ListFilterSubCategoriesViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterSubCategoriesViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterSubCategoriesViewModelImpl get() {
    // The repository is fetched here rather than in the constructor, so nothing is resolved until
    // a view model is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterSubCategoriesViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterSubCategoriesViewModelImpl_Factory(repositoryProvider);
  }

  public static ListFilterSubCategoriesViewModelImpl newInstance(
      ListConfigRepository repository) {
    return new ListFilterSubCategoriesViewModelImpl(repository);
  }
}
