/*
 * Constructs SubListFilterTimeRangeViewModelImpl objects for Dagger from a provider of
 * SubListConfigRepository. create only stores the provider. The repository is fetched when get
 * runs and handed to newInstance, which calls the view model constructor.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.viewmodel;

import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListFilterTimeRangeViewModelImpl_Factory implements Factory<SubListFilterTimeRangeViewModelImpl> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterTimeRangeViewModelImpl_Factory(
      Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterTimeRangeViewModelImpl get() {
    // Every call yields a separate view model. Whether the repository is shared depends on the
    // provider's scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterTimeRangeViewModelImpl_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterTimeRangeViewModelImpl_Factory(repositoryProvider);
  }

  public static SubListFilterTimeRangeViewModelImpl newInstance(
      SubListConfigRepository repository) {
    return new SubListFilterTimeRangeViewModelImpl(repository);
  }
}
