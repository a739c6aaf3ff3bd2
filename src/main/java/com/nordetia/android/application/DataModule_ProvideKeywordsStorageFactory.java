/*
 * Produces a KeywordsStorage. get() resolves the Application from the held provider and calls the
 * static helper, which delegates to DataModule.provideKeywordsStorage and fails fast on null.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.KeywordsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideKeywordsStorageFactory implements Factory<KeywordsStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideKeywordsStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeywordsStorage get() {
    return provideKeywordsStorage(contextProvider.get());
  }

  public static DataModule_ProvideKeywordsStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideKeywordsStorageFactory(contextProvider);
  }

  /**
   * The helper has no state of its own, so each call runs the module method again with the
   * Application it is given.
   */
  public static KeywordsStorage provideKeywordsStorage(Application context) {
    return Preconditions.checkNotNull(DataModule.provideKeywordsStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
