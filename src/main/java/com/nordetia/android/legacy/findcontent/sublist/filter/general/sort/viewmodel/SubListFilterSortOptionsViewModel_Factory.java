/*
 * Creates SubListFilterSortOptionsViewModel objects backed by a SubListConfigRepository. A
 * component calls create with the repository provider. Each get then fetches a repository and
 * builds a new view model through newInstance.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubListFilterSortOptionsViewModel_Factory implements Factory<SubListFilterSortOptionsViewModel> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterSortOptionsViewModel_Factory(Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterSortOptionsViewModel get() {
    // Fetches the repository on every call, so each view model gets whatever instance the
    // provider's binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterSortOptionsViewModel_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterSortOptionsViewModel_Factory(repositoryProvider);
  }

  // Static entry point that takes a ready repository. Callers that already hold one can build the
  // view model without a provider.
  public static SubListFilterSortOptionsViewModel newInstance(SubListConfigRepository repository) {
    return new SubListFilterSortOptionsViewModel(repository);
  }
}
