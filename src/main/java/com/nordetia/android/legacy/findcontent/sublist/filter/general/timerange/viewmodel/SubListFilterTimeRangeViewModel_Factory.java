/*
 * Builds SubListFilterTimeRangeViewModel objects for Dagger. The factory keeps one provider of
 * SubListConfigRepository. Each get() call takes a repository from that provider and passes it to
 * the view model constructor through newInstance().
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.viewmodel;

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterTimeRangeViewModel_Factory implements Factory<SubListFilterTimeRangeViewModel> {
  private final Provider<SubListConfigRepository> repositoryProvider;

  public SubListFilterTimeRangeViewModel_Factory(
      Provider<SubListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubListFilterTimeRangeViewModel get() {
    // The provider is asked again on every call. Whether two view models share one repository
    // therefore depends on how that provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SubListFilterTimeRangeViewModel_Factory create(
      Provider<SubListConfigRepository> repositoryProvider) {
    return new SubListFilterTimeRangeViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and builds the view model straight from a repository the caller already
   * has.
   */
  public static SubListFilterTimeRangeViewModel newInstance(SubListConfigRepository repository) {
    return new SubListFilterTimeRangeViewModel(repository);
  }
}
