/*
 * Builds a ReportFilterProfilesViewModel from four dependencies: the filter repository, the
 * profiles view state use case, the networks repository and the coroutine dispatchers. Each get()
 * reads all four providers and passes the values, in that order, to newInstance, which calls the
 * view model's constructor. create only stores the providers, and newInstance lets code that
 * already holds the dependencies build the view model directly.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.usecases.ReportDetailFilterProfilesViewStateUseCase;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterProfilesViewModel_Factory implements Factory<ReportFilterProfilesViewModel> {
  /**
   * There is one provider per constructor parameter, and none of them is called until get() runs.
   */
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<ReportDetailFilterProfilesViewStateUseCase> profilesViewStateUseCaseProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterProfilesViewModel_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<ReportDetailFilterProfilesViewStateUseCase> profilesViewStateUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.profilesViewStateUseCaseProvider = profilesViewStateUseCaseProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterProfilesViewModel get() {
    // All four providers are read in constructor order on every call, so each get() returns a new
    // view model. If any provider throws, get() fails before the constructor runs.
    return newInstance(filterRepositoryProvider.get(), profilesViewStateUseCaseProvider.get(), networksRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterProfilesViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<ReportDetailFilterProfilesViewStateUseCase> profilesViewStateUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // This only stores the providers; nothing is resolved until get() runs.
    return new ReportFilterProfilesViewModel_Factory(filterRepositoryProvider, profilesViewStateUseCaseProvider, networksRepositoryProvider, dispatchersProvider);
  }

  /**
   * The parameter order mirrors the view model constructor, and the values go to it unchecked,
   * nulls included.
   */
  public static ReportFilterProfilesViewModel newInstance(ReportFilterRepository filterRepository,
      ReportDetailFilterProfilesViewStateUseCase profilesViewStateUseCase,
      NetworksRepository networksRepository, CoroutineDispatchers dispatchers) {
    return new ReportFilterProfilesViewModel(filterRepository, profilesViewStateUseCase, networksRepository, dispatchers);
  }
}
