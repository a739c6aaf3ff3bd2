/*
 * Builds SubListFilterDigestViewModelImpl objects from a SubListConfigRepository taken from a
 * provider. Each get() asks the provider again and passes its result straight to the constructor,
 * so each call yields a new view model; two view models share one repository only if the provider
 * returns the same object.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.viewmodel;

import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterDigestViewModelImpl_Factory
    implements Factory<SubListFilterDigestViewModelImpl> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterDigestViewModelImpl_Factory(
      Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterDigestViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterDigestViewModelImpl_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterDigestViewModelImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static SubListFilterDigestViewModelImpl newInstance(
      SubListConfigRepository repository) {
    return new SubListFilterDigestViewModelImpl(repository);
  }
}
