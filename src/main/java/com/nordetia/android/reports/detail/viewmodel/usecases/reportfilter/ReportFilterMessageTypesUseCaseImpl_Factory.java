/*
 * Builds ReportFilterMessageTypesUseCaseImpl objects from a NetworksRepository and
 * CoroutineDispatchers. It keeps only providers and resolves them each time a use case is
 * requested, not when the factory is made. Unlike the parameterless factories, it caches nothing:
 * create() returns a new factory on every call.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.group.network.NetworksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterMessageTypesUseCaseImpl_Factory implements Factory<ReportFilterMessageTypesUseCaseImpl> {
  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterMessageTypesUseCaseImpl_Factory(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Both providers are queried again on each call. Whether use cases share one repository or
   * dispatcher set therefore depends on how those providers are scoped.
   */
  @Override
  public ReportFilterMessageTypesUseCaseImpl get() {
    return newInstance(networksRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterMessageTypesUseCaseImpl_Factory create(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterMessageTypesUseCaseImpl_Factory(networksRepositoryProvider, dispatchersProvider);
  }

  /**
   * Skips the providers, for callers that already hold resolved dependencies.
   */
  public static ReportFilterMessageTypesUseCaseImpl newInstance(
      NetworksRepository networksRepository,
      CoroutineDispatchers dispatchers) {
    return new ReportFilterMessageTypesUseCaseImpl(networksRepository, dispatchers);
  }
}
