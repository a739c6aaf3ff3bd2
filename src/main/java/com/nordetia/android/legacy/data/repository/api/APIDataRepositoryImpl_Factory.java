/*
 * Builds APIDataRepositoryImpl for Dagger. On each get, it pulls an APIAddressStorage from its
 * provider and forwards it to newInstance, which calls the implementation's constructor. The field
 * holds the provider rather than a storage object, so resolving the storage waits until get is
 * called.
 */
package com.nordetia.android.legacy.data.repository.api;

import com.nordetia.android.legacy.datastorage.APIAddressStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIDataRepositoryImpl_Factory implements Factory<APIDataRepositoryImpl> {
  private final Provider<APIAddressStorage> baseUrlStorageProvider;

  public APIDataRepositoryImpl_Factory(Provider<APIAddressStorage> baseUrlStorageProvider) {
    this.baseUrlStorageProvider = baseUrlStorageProvider;
  }

  @Override
  public APIDataRepositoryImpl get() {
    return newInstance(baseUrlStorageProvider.get());
  }

  public static APIDataRepositoryImpl_Factory create(
      javax.inject.Provider<APIAddressStorage> baseUrlStorageProvider) {
    return new APIDataRepositoryImpl_Factory(baseUrlStorageProvider);
  }

  public static APIDataRepositoryImpl newInstance(APIAddressStorage baseUrlStorage) {
    return new APIDataRepositoryImpl(baseUrlStorage);
  }
}
