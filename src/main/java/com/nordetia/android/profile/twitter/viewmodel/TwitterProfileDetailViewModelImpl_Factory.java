/*
 * Builds TwitterProfileDetailViewModelImpl for Dagger from three dependencies: the global data
 * repository, the networks repository and the I/O scheduler. Each get call pulls values from the
 * three providers and passes them, in that order, to newInstance, which calls the constructor;
 * create wraps the providers without resolving anything.
 */
package com.nordetia.android.profile.twitter.viewmodel;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TwitterProfileDetailViewModelImpl_Factory implements Factory<TwitterProfileDetailViewModelImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public TwitterProfileDetailViewModelImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Constructs a new view model on every call, since this factory keeps no cached instance.
   */
  @Override
  public TwitterProfileDetailViewModelImpl get() {
    return newInstance(globalDataRepositoryProvider.get(), networksRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  public static TwitterProfileDetailViewModelImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new TwitterProfileDetailViewModelImpl_Factory(globalDataRepositoryProvider, networksRepositoryProvider, ioSchedulerProvider);
  }

  /**
   * Usable without providers when the three values are already in hand.
   */
  public static TwitterProfileDetailViewModelImpl newInstance(
      GlobalDataRepository globalDataRepository, NetworksRepository networksRepository,
      Scheduler ioScheduler) {
    return new TwitterProfileDetailViewModelImpl(globalDataRepository, networksRepository, ioScheduler);
  }
}
