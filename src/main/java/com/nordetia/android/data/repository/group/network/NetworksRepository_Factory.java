/*
 * Supplies NetworksRepository objects to Dagger in the same way. The factory holds providers for
 * the DAO and the global data repository, and get resolves both lazily before handing them to
 * newInstance.
 */
package com.nordetia.android.data.repository.group.network;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.network.db.NetworksDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworksRepository_Factory implements Factory<NetworksRepository> {
  private final Provider<NetworksDao> networksDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public NetworksRepository_Factory(Provider<NetworksDao> networksDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.networksDaoProvider = networksDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public NetworksRepository get() {
    // Nothing is cached here, so whether two calls return distinct repositories or share the DAO
    // depends on the providers.
    return newInstance(networksDaoProvider.get(), globalDataRepositoryProvider.get());
  }

  public static NetworksRepository_Factory create(Provider<NetworksDao> networksDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new NetworksRepository_Factory(networksDaoProvider, globalDataRepositoryProvider);
  }

  /**
   * newInstance skips the providers, for callers that already hold both dependencies.
   */
  public static NetworksRepository newInstance(NetworksDao networksDao,
      GlobalDataRepository globalDataRepository) {
    return new NetworksRepository(networksDao, globalDataRepository);
  }
}
