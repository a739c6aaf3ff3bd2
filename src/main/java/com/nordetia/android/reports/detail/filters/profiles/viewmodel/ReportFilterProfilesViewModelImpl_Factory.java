/*
 * Supplies ReportFilterProfilesViewModelImpl for Dagger by combining three providers: the profiles
 * view-state use case, the networks repository and the coroutine dispatchers. The factory object
 * holds only providers, so it is cheap to build. The real dependencies are fetched only when get()
 * runs, and newInstance passes them to the view model constructor in the same order as its
 * parameters.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.reports.detail.filters.profiles.viewmodel.usecases.ReportDetailFilterProfilesViewStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterProfilesViewModelImpl_Factory implements Factory<ReportFilterProfilesViewModelImpl> {
  private final Provider<ReportDetailFilterProfilesViewStateUseCase> profilesViewStateUseCaseProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterProfilesViewModelImpl_Factory(
      Provider<ReportDetailFilterProfilesViewStateUseCase> profilesViewStateUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.profilesViewStateUseCaseProvider = profilesViewStateUseCaseProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterProfilesViewModelImpl get() {
    // Where ReportFilterProfilesUseCaseModule is installed, the use case provider resolves through
    // its @Binds method to a ReportDetailFilterProfilesViewStateUseCaseImpl, which that class's
    // own factory builds with no arguments.
    return newInstance(profilesViewStateUseCaseProvider.get(), networksRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterProfilesViewModelImpl_Factory create(
      Provider<ReportDetailFilterProfilesViewStateUseCase> profilesViewStateUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterProfilesViewModelImpl_Factory(profilesViewStateUseCaseProvider, networksRepositoryProvider, dispatchersProvider);
  }

  /**
   * Being static, this lets callers that already hold resolved dependencies build the view model
   * without any provider. The argument order must match the constructor.
   */
  public static ReportFilterProfilesViewModelImpl newInstance(
      ReportDetailFilterProfilesViewStateUseCase profilesViewStateUseCase,
      NetworksRepository networksRepository, CoroutineDispatchers dispatchers) {
    return new ReportFilterProfilesViewModelImpl(profilesViewStateUseCase, networksRepository, dispatchers);
  }
}
