/*
 * Creates ReportFilterPostTypesUseCaseImpl objects that depend on a NetworksRepository and
 * CoroutineDispatchers. Both come from stored providers that are read at get() time. Every get()
 * yields a fresh use case, and every create() yields a fresh factory.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.group.network.NetworksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterPostTypesUseCaseImpl_Factory implements Factory<ReportFilterPostTypesUseCaseImpl> {
  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterPostTypesUseCaseImpl_Factory(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The repository is resolved before the dispatchers, matching the constructor order. If one
   * provider throws, the use case is not built.
   */
  @Override
  public ReportFilterPostTypesUseCaseImpl get() {
    return newInstance(networksRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterPostTypesUseCaseImpl_Factory create(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterPostTypesUseCaseImpl_Factory(networksRepositoryProvider, dispatchersProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them unchanged to the constructor.
   */
  public static ReportFilterPostTypesUseCaseImpl newInstance(NetworksRepository networksRepository,
      CoroutineDispatchers dispatchers) {
    return new ReportFilterPostTypesUseCaseImpl(networksRepository, dispatchers);
  }
}
