/*
 * Supplies GroupListDataStorage by handing the Application to
 * DataModule.Companion.provideGroupListDataStorage. create stores the context provider. get reads
 * it on every call and forwards the value to the static method, which refuses a null result.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.GroupListDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideGroupListDataStorageFactory implements Factory<GroupListDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideGroupListDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupListDataStorage get() {
    // No instance is cached here. Each call builds or fetches storage through the module method.
    return provideGroupListDataStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideGroupListDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideGroupListDataStorageFactory(contextProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of returning.
   */
  public static GroupListDataStorage provideGroupListDataStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideGroupListDataStorage(context));
  }
}
