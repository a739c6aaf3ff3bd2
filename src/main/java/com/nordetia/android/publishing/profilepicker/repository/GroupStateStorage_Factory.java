/*
 * Builds a GroupStateStorage over a SharedPreferences instance taken from its provider.
 */
package com.nordetia.android.publishing.profilepicker.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupStateStorage_Factory implements Factory<GroupStateStorage> {
  private final Provider<SharedPreferences> configProvider;

  public GroupStateStorage_Factory(Provider<SharedPreferences> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GroupStateStorage get() {
    // A new storage object is made on every call, so instances share state only through the
    // preferences they wrap.
    return newInstance(configProvider.get());
  }

  public static GroupStateStorage_Factory create(Provider<SharedPreferences> configProvider) {
    return new GroupStateStorage_Factory(configProvider);
  }

  public static GroupStateStorage newInstance(SharedPreferences config) {
    return new GroupStateStorage(config);
  }
}
