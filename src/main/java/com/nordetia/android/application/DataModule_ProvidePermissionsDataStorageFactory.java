/*
 * Supplies a PermissionsDataStorage. The Application taken from contextProvider goes through a
 * static helper that calls DataModule.providePermissionsDataStorage and rejects null with a
 * NullPointerException.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.PermissionsDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePermissionsDataStorageFactory implements Factory<PermissionsDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvidePermissionsDataStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsDataStorage get() {
    return providePermissionsDataStorage(contextProvider.get());
  }

  public static DataModule_ProvidePermissionsDataStorageFactory create(
      Provider<Application> contextProvider) {
    // create() and the public constructor do the same thing; both only store the provider, and
    // neither resolves the Application.
    return new DataModule_ProvidePermissionsDataStorageFactory(contextProvider);
  }

  public static PermissionsDataStorage providePermissionsDataStorage(Application context) {
    return Preconditions.checkNotNull(DataModule.providePermissionsDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
