/*
 * Supplies PermissionsDataStorage by passing the Application into
 * DataModule.Companion.providePermissionsDataStorage. The factory holds just the context provider.
 * get reads it per request and forwards it to the static method, which rejects a null result.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.PermissionsDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvidePermissionsDataStorageFactory implements Factory<PermissionsDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvidePermissionsDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsDataStorage get() {
    // The provider is read on every call, so this factory keeps no storage object of its own.
    return providePermissionsDataStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvidePermissionsDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvidePermissionsDataStorageFactory(contextProvider);
  }

  /**
   * NullPointerException follows if the module method returns null.
   */
  public static PermissionsDataStorage providePermissionsDataStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providePermissionsDataStorage(context));
  }
}
