/*
 * Hands out the FirebaseRemoteConfig that DataModule's companion builds, throwing
 * NullPointerException if that call returns null. The factory has no inputs, so one shared
 * instance serves every request, while each get() asks the companion again instead of keeping a
 * result.
 */
package com.nordetia.android.core.application.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_Companion_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static DataModule_Companion_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideRemoteConfig());
  }

  // INSTANCE is built the first time create() reads it, and JVM class initialization runs that
  // only once, even across threads.
  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideRemoteConfigFactory INSTANCE = new DataModule_Companion_ProvideRemoteConfigFactory();
  }
}
