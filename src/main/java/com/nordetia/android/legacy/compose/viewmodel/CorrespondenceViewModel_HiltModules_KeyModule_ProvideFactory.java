/*
 * Wraps KeyModule.provide as a Boolean factory. The get method and the static provide delegate to
 * the module method, which returns true. The create method returns one lazily created instance
 * kept in InstanceHolder.
 */
package com.nordetia.android.legacy.compose.viewmodel;

import dagger.internal.Factory;

public final class CorrespondenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CorrespondenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CorrespondenceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CorrespondenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorrespondenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
