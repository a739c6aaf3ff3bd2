/*
 * Supplies QueueSettingsDataStorage by handing the Application to
 * DataModule.Companion.provideQueueSettingsDataStorage. create stores the context provider. get
 * reads it on every call and passes the value to the static method, which refuses a null result.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.QueueSettingsDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideQueueSettingsDataStorageFactory implements Factory<QueueSettingsDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideQueueSettingsDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QueueSettingsDataStorage get() {
    // Nothing is cached here. Each request reaches the module method again, and any reuse comes
    // from the binding's scope.
    return provideQueueSettingsDataStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideQueueSettingsDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideQueueSettingsDataStorageFactory(contextProvider);
  }

  /**
   * A null from the module method throws NullPointerException.
   */
  public static QueueSettingsDataStorage provideQueueSettingsDataStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideQueueSettingsDataStorage(context));
  }
}
