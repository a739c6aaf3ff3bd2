/*
 * Dagger factory for APIAddressStorage that resolves the Application from its provider on each
 * get() and passes it to newInstance. Each call returns a new storage object, though all of them
 * use the same api_address file.
 */
package com.nordetia.android.legacy.datastorage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APIAddressStorage_Factory implements Factory<APIAddressStorage> {
  private final Provider<Application> contextProvider;

  public APIAddressStorage_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public APIAddressStorage get() {
    return newInstance(contextProvider.get());
  }

  public static APIAddressStorage_Factory create(Provider<Application> contextProvider) {
    return new APIAddressStorage_Factory(contextProvider);
  }

  public static APIAddressStorage newInstance(Application context) {
    return new APIAddressStorage(context);
  }
}
