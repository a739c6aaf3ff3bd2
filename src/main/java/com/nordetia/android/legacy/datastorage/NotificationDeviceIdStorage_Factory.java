/*
 * Creates NotificationDeviceIdStorage instances for injection. Each get() resolves a Context and a
 * SharedPreferences from their providers and builds a new storage around them. Every instance
 * reads and writes the device id under the same key, so instances that get the same preferences
 * object share one stored value.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDeviceIdStorage_Factory implements Factory<NotificationDeviceIdStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NotificationDeviceIdStorage_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationDeviceIdStorage get() {
    // Context is resolved before preferences, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static NotificationDeviceIdStorage_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NotificationDeviceIdStorage_Factory(contextProvider, preferencesProvider);
  }

  public static NotificationDeviceIdStorage newInstance(Context context,
      SharedPreferences preferences) {
    return new NotificationDeviceIdStorage(context, preferences);
  }
}
