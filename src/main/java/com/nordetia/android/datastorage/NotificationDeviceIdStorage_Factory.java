/*
 * Dagger factory that builds NotificationDeviceIdStorage from a Context and a SharedPreferences,
 * each taken from its provider when get() runs. The storage's overridden save, delete and read use
 * only the preferences they are given. That means the preferences this provider supplies decide
 * where the device id is kept, and factories with different preference providers see different
 * ids.
 */
package com.nordetia.android.datastorage;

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
    // A new storage object is built on each call, but instances given the same preferences share
    // one stored id.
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
