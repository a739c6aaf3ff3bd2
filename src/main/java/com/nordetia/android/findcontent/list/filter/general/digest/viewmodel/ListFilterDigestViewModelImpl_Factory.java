/*
 * Creates ListFilterDigestViewModelImpl instances, each built around a ListConfigRepository taken
 * from the stored provider.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.viewmodel;

import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterDigestViewModelImpl_Factory implements Factory<ListFilterDigestViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterDigestViewModelImpl_Factory(Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterDigestViewModelImpl get() {
    // The repository provider is asked on every call and a new view model is constructed each
    // time; two view models share one repository only if that provider returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterDigestViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterDigestViewModelImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, bypassing the provider.
   */
  public static ListFilterDigestViewModelImpl newInstance(ListConfigRepository repository) {
    return new ListFilterDigestViewModelImpl(repository);
  }
}
