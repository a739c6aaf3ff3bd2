/*
 * Creates ListFilterGeneralFilterViewModel objects for Dagger. get() asks the held provider for a
 * ListConfigRepository and passes it to newInstance, which calls the constructor. create() only
 * wraps the provider, so no repository is requested until get() runs.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.viewmodel;

import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterGeneralFilterViewModel_Factory implements Factory<ListFilterGeneralFilterViewModel> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterGeneralFilterViewModel_Factory(Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterGeneralFilterViewModel get() {
    // Each call requests the repository again; whether callers share one depends on the provider's
    // scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterGeneralFilterViewModel_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterGeneralFilterViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that holds a repository can construct the view model without a Provider.
   */
  public static ListFilterGeneralFilterViewModel newInstance(ListConfigRepository repository) {
    return new ListFilterGeneralFilterViewModel(repository);
  }
}
