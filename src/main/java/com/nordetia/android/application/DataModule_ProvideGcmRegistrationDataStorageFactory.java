/*
 * Supplies GcmRegistrationDataStorage by passing the Application from its provider to the static
 * DataModule.provideGcmRegistrationDataStorage. A null result is turned into an exception.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.GcmRegistrationDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGcmRegistrationDataStorageFactory implements Factory<GcmRegistrationDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideGcmRegistrationDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GcmRegistrationDataStorage get() {
    // No caching takes place in this factory, so each get() builds a new storage object, matching
    // the unscoped provider it calls.
    return provideGcmRegistrationDataStorage(contextProvider.get());
  }

  public static DataModule_ProvideGcmRegistrationDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideGcmRegistrationDataStorageFactory(contextProvider);
  }

  public static GcmRegistrationDataStorage provideGcmRegistrationDataStorage(Application context) {
    // If the module returns null, a NullPointerException with this message is thrown before
    // anything is injected.
    return Preconditions.checkNotNull(DataModule.provideGcmRegistrationDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
