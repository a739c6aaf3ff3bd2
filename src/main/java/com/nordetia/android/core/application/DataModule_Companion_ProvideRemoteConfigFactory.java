/*
 * Supplies FirebaseRemoteConfig from DataModule.Companion.provideRemoteConfig. It has no
 * dependencies, so create always returns the one holder instance.
 */
package com.nordetia.android.core.application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    // Each call invokes the module method again. This factory stores no config object.
    return provideRemoteConfig();
  }

  public static DataModule_Companion_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideRemoteConfigFactory INSTANCE = new DataModule_Companion_ProvideRemoteConfigFactory();
  }
}
