/*
 * Supplies SubListFilterTimeRangeViewModelImpl instances through Dagger's Factory interface,
 * taking the SubListConfigRepository from an injected Provider.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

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

  // Asks the provider for a repository when called rather than at construction, then builds a
  // fresh view model, so two calls give two separate view model objects.
  @Override
  public SubListFilterTimeRangeViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterTimeRangeViewModelImpl_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterTimeRangeViewModelImpl_Factory(repositoryProvider);
  }

  // Static path for when a repository is already at hand; it skips the provider entirely.
  public static SubListFilterTimeRangeViewModelImpl newInstance(SubListConfigRepository repository) {
    return new SubListFilterTimeRangeViewModelImpl(repository);
  }
}
