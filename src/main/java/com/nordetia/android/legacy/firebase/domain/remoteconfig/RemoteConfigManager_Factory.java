/*
 * Wraps construction of RemoteConfigManager for Dagger around a Provider of FirebaseRemoteConfig;
 * get() resolves that provider and calls newInstance.
 */
package com.nordetia.android.legacy.firebase.domain.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigManager_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // The FirebaseRemoteConfig is taken from the provider on each call, and a new
  // RemoteConfigManager is built around it every time.
  @Override
  public RemoteConfigManager get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigManager_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigManager_Factory(remoteConfigProvider);
  }

  public static RemoteConfigManager newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigManager(remoteConfig);
  }
}
