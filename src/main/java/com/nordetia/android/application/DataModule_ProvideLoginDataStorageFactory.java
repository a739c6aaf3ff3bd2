/*
 * Supplies a LoginDataStorage by handing the Application from contextProvider to
 * DataModule.provideLoginDataStorage. The result is null-checked before it is returned from get()
 * or the static helper.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.LoginDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLoginDataStorageFactory implements Factory<LoginDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideLoginDataStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginDataStorage get() {
    // The provider is queried on every call, and this class keeps no storage instance between
    // calls.
    return provideLoginDataStorage(contextProvider.get());
  }

  public static DataModule_ProvideLoginDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideLoginDataStorageFactory(contextProvider);
  }

  public static LoginDataStorage provideLoginDataStorage(Application context) {
    return Preconditions.checkNotNull(DataModule.provideLoginDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
