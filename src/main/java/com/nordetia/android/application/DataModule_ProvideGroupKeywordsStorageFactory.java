/*
 * Supplies a GroupKeywordsStorage to Dagger. get() pulls the Application from the held provider
 * and passes it through the static provideGroupKeywordsStorage, which calls DataModule and turns a
 * null result into a NullPointerException.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.GroupKeywordsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGroupKeywordsStorageFactory implements Factory<GroupKeywordsStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideGroupKeywordsStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupKeywordsStorage get() {
    // Nothing is cached here, so every get() fetches the Application again and calls the module
    // method again.
    return provideGroupKeywordsStorage(contextProvider.get());
  }

  public static DataModule_ProvideGroupKeywordsStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideGroupKeywordsStorageFactory(contextProvider);
  }

  public static GroupKeywordsStorage provideGroupKeywordsStorage(Application context) {
    return Preconditions.checkNotNull(DataModule.provideGroupKeywordsStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
