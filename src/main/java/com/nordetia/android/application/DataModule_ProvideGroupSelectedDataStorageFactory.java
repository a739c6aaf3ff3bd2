/*
 * Builds a GroupSelectedDataStorage on request. It resolves the Application from the stored
 * provider and hands it to DataModule.provideGroupSelectedDataStorage through a static helper that
 * refuses a null return.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.GroupSelectedDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGroupSelectedDataStorageFactory implements Factory<GroupSelectedDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideGroupSelectedDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupSelectedDataStorage get() {
    // The Application is resolved at call time, not when the factory is built, so the provider
    // must be usable by the first get().
    return provideGroupSelectedDataStorage(contextProvider.get());
  }

  public static DataModule_ProvideGroupSelectedDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideGroupSelectedDataStorageFactory(contextProvider);
  }

  public static GroupSelectedDataStorage provideGroupSelectedDataStorage(Application context) {
    return Preconditions.checkNotNull(DataModule.provideGroupSelectedDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
