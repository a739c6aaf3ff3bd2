/*
 * Creates ListFilterTimeRangeViewModelImpl objects for Dagger. get() asks the held provider for a
 * ListConfigRepository and passes it to newInstance, which calls the constructor. create() only
 * wraps the provider, so no repository is requested until get() runs.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.viewmodel;

import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterTimeRangeViewModelImpl_Factory implements Factory<ListFilterTimeRangeViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterTimeRangeViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterTimeRangeViewModelImpl get() {
    // Each call requests the repository again; whether callers share one repository depends on how
    // that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterTimeRangeViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterTimeRangeViewModelImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a Provider.
   */
  public static ListFilterTimeRangeViewModelImpl newInstance(ListConfigRepository repository) {
    return new ListFilterTimeRangeViewModelImpl(repository);
  }
}
