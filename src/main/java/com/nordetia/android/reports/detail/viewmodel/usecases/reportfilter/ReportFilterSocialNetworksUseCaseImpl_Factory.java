/*
 * Produces ReportFilterSocialNetworksUseCaseImpl objects backed by a NetworksRepository and
 * CoroutineDispatchers. It holds providers for both and pulls fresh values from them on every
 * get(). It does not cache the factory or the use case: create() and get() each return a new
 * object.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.group.network.NetworksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterSocialNetworksUseCaseImpl_Factory implements Factory<ReportFilterSocialNetworksUseCaseImpl> {
  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterSocialNetworksUseCaseImpl_Factory(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Repository and dispatchers are looked up at call time. Any sharing between use cases therefore
   * comes from the providers' own scoping, not from this factory.
   */
  @Override
  public ReportFilterSocialNetworksUseCaseImpl get() {
    return newInstance(networksRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterSocialNetworksUseCaseImpl_Factory create(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterSocialNetworksUseCaseImpl_Factory(networksRepositoryProvider, dispatchersProvider);
  }

  /**
   * Bypasses the providers and builds the use case directly from values the caller already has.
   */
  public static ReportFilterSocialNetworksUseCaseImpl newInstance(
      NetworksRepository networksRepository, CoroutineDispatchers dispatchers) {
    return new ReportFilterSocialNetworksUseCaseImpl(networksRepository, dispatchers);
  }
}
