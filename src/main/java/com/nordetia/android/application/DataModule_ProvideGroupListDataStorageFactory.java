/*
 * Hands Dagger a GroupListDataStorage. get() reads the Application from contextProvider and routes
 * it through the static helper, which delegates to DataModule.provideGroupListDataStorage and
 * rejects a null result.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.GroupListDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGroupListDataStorageFactory implements Factory<GroupListDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideGroupListDataStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupListDataStorage get() {
    return provideGroupListDataStorage(contextProvider.get());
  }

  public static DataModule_ProvideGroupListDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideGroupListDataStorageFactory(contextProvider);
  }

  public static GroupListDataStorage provideGroupListDataStorage(Application context) {
    // checkNotNull throws a NullPointerException with the given message if DataModule returns
    // null, so callers of get() never receive null from this path.
    return Preconditions.checkNotNull(DataModule.provideGroupListDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
