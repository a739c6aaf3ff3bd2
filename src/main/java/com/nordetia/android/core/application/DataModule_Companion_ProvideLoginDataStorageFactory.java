/*
 * Supplies LoginDataStorage by handing the Application to
 * DataModule.Companion.provideLoginDataStorage. create wraps the context provider in a new
 * factory. get forwards each request through it to the static method, which rejects a null result.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.LoginDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideLoginDataStorageFactory implements Factory<LoginDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideLoginDataStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginDataStorage get() {
    // The context is taken from the provider at call time, not at construction.
    return provideLoginDataStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideLoginDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideLoginDataStorageFactory(contextProvider);
  }

  /**
   * NullPointerException is thrown if the module method returns null.
   */
  public static LoginDataStorage provideLoginDataStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideLoginDataStorage(context));
  }
}
