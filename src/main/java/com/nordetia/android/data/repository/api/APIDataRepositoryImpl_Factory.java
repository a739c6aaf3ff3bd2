/*
 * Builds APIDataRepositoryImpl objects for Dagger from an APIAddressStorage and a
 * CoroutineDispatchers, resolving both through their providers only when get is called and then
 * constructing through newInstance.
 */
package com.nordetia.android.data.repository.api;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.datastorage.APIAddressStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIDataRepositoryImpl_Factory implements Factory<APIDataRepositoryImpl> {
  private final Provider<APIAddressStorage> baseUrlStorageProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public APIDataRepositoryImpl_Factory(Provider<APIAddressStorage> baseUrlStorageProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.baseUrlStorageProvider = baseUrlStorageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public APIDataRepositoryImpl get() {
    // The storage provider is asked before the dispatchers provider. A new repository is
    // constructed on every call, since nothing is cached here.
    return newInstance(baseUrlStorageProvider.get(), dispatchersProvider.get());
  }

  public static APIDataRepositoryImpl_Factory create(
      Provider<APIAddressStorage> baseUrlStorageProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new APIDataRepositoryImpl_Factory(baseUrlStorageProvider, dispatchersProvider);
  }

  /**
   * Usable directly with ready values, bypassing the providers; the two values go to the
   * constructor in this order.
   */
  public static APIDataRepositoryImpl newInstance(APIAddressStorage baseUrlStorage,
      CoroutineDispatchers dispatchers) {
    return new APIDataRepositoryImpl(baseUrlStorage, dispatchers);
  }
}
