/*
 * Supplies GroupKeywordsStorage by passing the Application into
 * DataModule.Companion.provideGroupKeywordsStorage. The factory keeps only the context provider.
 * get reads that provider each time and forwards the value to the static method, which rejects a
 * null result.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.GroupKeywordsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideGroupKeywordsStorageFactory implements Factory<GroupKeywordsStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideGroupKeywordsStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupKeywordsStorage get() {
    // The context is read at call time, so the provider must be able to return the Application
    // whenever storage is requested.
    return provideGroupKeywordsStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideGroupKeywordsStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideGroupKeywordsStorageFactory(contextProvider);
  }

  /**
   * A null from the module method throws NullPointerException.
   */
  public static GroupKeywordsStorage provideGroupKeywordsStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideGroupKeywordsStorage(context));
  }
}
