/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>: get and the static provide both return
 * KeyModule's constant true, and create hands out one shared instance.
 */
package com.nordetia.android.legacy.profile.x.viewmodel;

import dagger.internal.Factory;

public final class XProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static XProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return XProfileDetailViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the singleton until create first touches it, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final XProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new XProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
