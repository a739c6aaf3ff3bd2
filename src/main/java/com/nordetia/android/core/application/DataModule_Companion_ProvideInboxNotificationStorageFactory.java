/*
 * Supplies PushNotificationStorage through DataModule.Companion.provideInboxNotificationStorage.
 * The Application is the only input. create stores its provider, get reads it per call, and the
 * static method rejects a null result.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.PushNotificationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideInboxNotificationStorageFactory implements Factory<PushNotificationStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideInboxNotificationStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationStorage get() {
    // The provided type is PushNotificationStorage, so anything injecting that type receives what
    // this module method returns.
    return provideInboxNotificationStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideInboxNotificationStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideInboxNotificationStorageFactory(contextProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static PushNotificationStorage provideInboxNotificationStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideInboxNotificationStorage(context));
  }
}
