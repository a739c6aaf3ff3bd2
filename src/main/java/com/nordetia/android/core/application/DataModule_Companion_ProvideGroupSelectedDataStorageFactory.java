/*
 * Supplies GroupSelectedDataStorage by passing the Application to
 * DataModule.Companion.provideGroupSelectedDataStorage. The factory holds only the context
 * provider. get reads it each time and delegates to the static method, which checks that the
 * module did not return null.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.GroupSelectedDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideGroupSelectedDataStorageFactory implements Factory<GroupSelectedDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideGroupSelectedDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupSelectedDataStorage get() {
    // Each request goes through the provider and the module again. Reuse of one storage object
    // depends on the binding's scope.
    return provideGroupSelectedDataStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideGroupSelectedDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideGroupSelectedDataStorageFactory(contextProvider);
  }

  /**
   * NullPointerException results if the module method yields null.
   */
  public static GroupSelectedDataStorage provideGroupSelectedDataStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideGroupSelectedDataStorage(context));
  }
}
