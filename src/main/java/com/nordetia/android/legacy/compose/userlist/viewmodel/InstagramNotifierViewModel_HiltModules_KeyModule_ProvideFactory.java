package com.nordetia.android.legacy.compose.userlist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory exposing the key string for the set multibinding.
 */
public final class InstagramNotifierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstagramNotifierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module ever returns null, since multibinding sets cannot hold null.
    return Preconditions.checkNotNullFromProvides(InstagramNotifierViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstagramNotifierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramNotifierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
