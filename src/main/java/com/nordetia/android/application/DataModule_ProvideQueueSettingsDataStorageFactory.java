/*
 * Builds a QueueSettingsDataStorage for Dagger. get() resolves the Application and forwards it
 * through the static helper to DataModule.provideQueueSettingsDataStorage, with a null return
 * rejected by checkNotNull.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.QueueSettingsDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQueueSettingsDataStorageFactory implements Factory<QueueSettingsDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideQueueSettingsDataStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QueueSettingsDataStorage get() {
    return provideQueueSettingsDataStorage(contextProvider.get());
  }

  public static DataModule_ProvideQueueSettingsDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideQueueSettingsDataStorageFactory(contextProvider);
  }

  public static QueueSettingsDataStorage provideQueueSettingsDataStorage(Application context) {
    // The message text is the only detail added on failure; the exception is thrown before any
    // caller sees the value.
    return Preconditions.checkNotNull(DataModule.provideQueueSettingsDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
