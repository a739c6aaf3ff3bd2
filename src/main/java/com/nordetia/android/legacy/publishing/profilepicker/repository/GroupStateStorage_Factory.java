/*
 * Creates GroupStateStorage objects for Dagger. create() wraps a SharedPreferences provider, and
 * get() reads that provider and hands the result to newInstance(), which callers that already hold
 * the preferences can also use directly.
 */
package com.nordetia.android.legacy.publishing.profilepicker.repository;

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
    // The provider is read on every call rather than at construction, and each get() returns a new
    // storage object.
    return newInstance(configProvider.get());
  }

  public static GroupStateStorage_Factory create(Provider<SharedPreferences> configProvider) {
    return new GroupStateStorage_Factory(configProvider);
  }

  public static GroupStateStorage newInstance(SharedPreferences config) {
    return new GroupStateStorage(config);
  }
}
