/*
 * Builds SubListFilterSortOptionsViewModelImpl objects from a SubListConfigRepository taken from a
 * provider. Each get() asks the provider again and hands its result straight to the constructor,
 * so each call gives a new view model, and view models share a repository only when the provider
 * returns the same one.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.viewmodel;

import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterSortOptionsViewModelImpl_Factory
    implements Factory<SubListFilterSortOptionsViewModelImpl> {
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

  /**
   * Lets a caller that already holds a repository build the view model without a provider.
   */
  public static SubListFilterSortOptionsViewModelImpl newInstance(
      SubListConfigRepository repository) {
    return new SubListFilterSortOptionsViewModelImpl(repository);
  }
}
