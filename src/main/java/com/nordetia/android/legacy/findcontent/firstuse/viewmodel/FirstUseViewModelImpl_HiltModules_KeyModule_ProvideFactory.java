/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() boxes the result of the static
 * provide(), which delegates straight to the module method. create() returns one shared factory
 * held in a lazily loaded holder class, since the factory keeps no state.
 */
package com.nordetia.android.legacy.findcontent.firstuse.viewmodel;

import dagger.internal.Factory;

public final class FirstUseViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirstUseViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FirstUseViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FirstUseViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstUseViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
