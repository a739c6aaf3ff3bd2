/*
 * Creates ListFilterDigestViewModelImpl objects. get() resolves the ListConfigRepository provider
 * and passes the result to newInstance, which calls the constructor. create() wraps a given
 * provider in a new factory.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.viewmodel;

import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterDigestViewModelImpl_Factory implements Factory<ListFilterDigestViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterDigestViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterDigestViewModelImpl get() {
    // A repository is requested for each view model built, so whether instances share one depends
    // on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterDigestViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterDigestViewModelImpl_Factory(repositoryProvider);
  }

  public static ListFilterDigestViewModelImpl newInstance(ListConfigRepository repository) {
    return new ListFilterDigestViewModelImpl(repository);
  }
}
