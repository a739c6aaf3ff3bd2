/*
 * Builds ListFilterSubCategoriesViewModelImpl instances for Dagger: the factory holds a provider
 * of ListConfigRepository, and each get() pulls a repository from it and hands it to newInstance,
 * which calls the view model's constructor.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.viewmodel;

import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link ListFilterSubCategoriesViewModelImpl}.
 */
public final class ListFilterSubCategoriesViewModelImpl_Factory implements Factory<ListFilterSubCategoriesViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterSubCategoriesViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterSubCategoriesViewModelImpl get() {
    // The repository is resolved on every call rather than cached, so each get() returns a new
    // view model.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterSubCategoriesViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterSubCategoriesViewModelImpl_Factory(repositoryProvider);
  }

  public static ListFilterSubCategoriesViewModelImpl newInstance(ListConfigRepository repository) {
    return new ListFilterSubCategoriesViewModelImpl(repository);
  }
}
