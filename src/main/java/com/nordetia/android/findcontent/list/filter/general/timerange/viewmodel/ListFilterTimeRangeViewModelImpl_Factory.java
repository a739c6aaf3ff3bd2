/*
 * Produces ListFilterTimeRangeViewModelImpl objects: the factory keeps a ListConfigRepository
 * provider, and get() resolves it and passes the repository to newInstance, which invokes the view
 * model constructor.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.viewmodel;

import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link ListFilterTimeRangeViewModelImpl}.
 */
public final class ListFilterTimeRangeViewModelImpl_Factory implements Factory<ListFilterTimeRangeViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterTimeRangeViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterTimeRangeViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterTimeRangeViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterTimeRangeViewModelImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the view model without a factory
   * or provider; it adds nothing beyond the constructor call.
   */
  public static ListFilterTimeRangeViewModelImpl newInstance(ListConfigRepository repository) {
    return new ListFilterTimeRangeViewModelImpl(repository);
  }
}
