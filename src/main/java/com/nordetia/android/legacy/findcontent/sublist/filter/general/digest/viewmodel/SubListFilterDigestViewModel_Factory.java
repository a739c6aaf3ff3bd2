/*
 * Builds SubListFilterDigestViewModel objects for Dagger from a single SubListConfigRepository
 * provider. get resolves the repository and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterDigestViewModel_Factory implements Factory<SubListFilterDigestViewModel> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterDigestViewModel_Factory(
      Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterDigestViewModel get() {
    // The repository is fetched on each call, so whether several view models share one repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterDigestViewModel_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterDigestViewModel_Factory(repositoryProvider);
  }

  public static SubListFilterDigestViewModel newInstance(SubListConfigRepository repository) {
    return new SubListFilterDigestViewModel(repository);
  }
}
