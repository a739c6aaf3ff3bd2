/*
 * Builds SubListFilterGeneralFilterViewModel objects for Dagger from a SubListConfigRepository
 * provider. This is the same repository type the time-range view model receives. get() pulls a
 * repository from the provider and then delegates to newInstance(), which calls the constructor.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterGeneralFilterViewModel_Factory implements Factory<SubListFilterGeneralFilterViewModel> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterGeneralFilterViewModel_Factory(
      Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterGeneralFilterViewModel get() {
    // Each call takes a fresh value from the provider. Whether the general and time-range filter
    // view models see one shared repository is decided by the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterGeneralFilterViewModel_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterGeneralFilterViewModel_Factory(repositoryProvider);
  }

  public static SubListFilterGeneralFilterViewModel newInstance(
      SubListConfigRepository repository) {
    return new SubListFilterGeneralFilterViewModel(repository);
  }
}
