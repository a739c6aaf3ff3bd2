/*
 * Supplies the PushNotificationStorage binding by passing the Application from contextProvider to
 * DataModule.provideInboxNotificationStorage. The static helper shared with get() throws a
 * NullPointerException if that method returns null.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.PushNotificationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideInboxNotificationStorageFactory implements Factory<PushNotificationStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideInboxNotificationStorageFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationStorage get() {
    return provideInboxNotificationStorage(contextProvider.get());
  }

  public static DataModule_ProvideInboxNotificationStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideInboxNotificationStorageFactory(contextProvider);
  }

  /**
   * Callers that already hold an Application can use this static form to get the same null-checked
   * result without building a factory.
   */
  public static PushNotificationStorage provideInboxNotificationStorage(Application context) {
    return Preconditions.checkNotNull(DataModule.provideInboxNotificationStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
