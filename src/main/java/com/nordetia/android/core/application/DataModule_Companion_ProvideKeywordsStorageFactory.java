/*
 * Supplies KeywordsStorage by passing the Application into
 * DataModule.Companion.provideKeywordsStorage. The factory stores only the context provider. get
 * reads it on each call and forwards the value to the static method, which checks for null.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.KeywordsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideKeywordsStorageFactory implements Factory<KeywordsStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideKeywordsStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeywordsStorage get() {
    // Nothing is cached, so every call runs the module method again.
    return provideKeywordsStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideKeywordsStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideKeywordsStorageFactory(contextProvider);
  }

  /**
   * A null from the module method raises NullPointerException.
   */
  public static KeywordsStorage provideKeywordsStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideKeywordsStorage(context));
  }
}
