/*
 * Supplies GcmRegistrationDataStorage by passing the Application from the stored provider to
 * DataModule.Companion.provideGcmRegistrationDataStorage. create wraps the provider in a new
 * factory, and get forwards each request to the static method. The static method rejects a null
 * result.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.GcmRegistrationDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideGcmRegistrationDataStorageFactory implements Factory<GcmRegistrationDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideGcmRegistrationDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GcmRegistrationDataStorage get() {
    // The Application is fetched from the provider on each call rather than held by the factory.
    return provideGcmRegistrationDataStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideGcmRegistrationDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideGcmRegistrationDataStorageFactory(contextProvider);
  }

  /**
   * NullPointerException is thrown if the module method returns null.
   */
  public static GcmRegistrationDataStorage provideGcmRegistrationDataStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideGcmRegistrationDataStorage(context));
  }
}
