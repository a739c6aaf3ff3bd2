/*
 * Exposes the Hilt key-module boolean as a Dagger Factory<Boolean>. get() and the static provide()
 * both return whatever KeyModule.provide() returns, and create() hands out one shared instance.
 */
package com.nordetia.android.legacy.feeds.viewmodel;

import dagger.internal.Factory;

public final class InstagramHashtagDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstagramHashtagDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstagramHashtagDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final InstagramHashtagDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramHashtagDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
