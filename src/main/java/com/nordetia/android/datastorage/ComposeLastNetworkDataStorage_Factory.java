/*
 * Dagger factory that creates a ComposeLastNetworkDataStorage from the Application supplied by its
 * provider. Each get() call builds a new storage instance, and that instance starts with no group
 * set. Callers must call setGroup on it before it can name its file.
 */
package com.nordetia.android.datastorage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeLastNetworkDataStorage_Factory implements Factory<ComposeLastNetworkDataStorage> {
  private final Provider<Application> contextProvider;

  public ComposeLastNetworkDataStorage_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComposeLastNetworkDataStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ComposeLastNetworkDataStorage_Factory create(
      Provider<Application> contextProvider) {
    return new ComposeLastNetworkDataStorage_Factory(contextProvider);
  }

  public static ComposeLastNetworkDataStorage newInstance(Application context) {
    return new ComposeLastNetworkDataStorage(context);
  }
}
