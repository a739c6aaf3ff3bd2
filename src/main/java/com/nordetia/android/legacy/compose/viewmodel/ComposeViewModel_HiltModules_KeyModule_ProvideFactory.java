/*
 * Dagger factory supplying ComposeViewModel's key set entry. The instance method get boxes the
 * value of the static provide, which delegates to ComposeViewModel_HiltModules.KeyModule.provide.
 */
package com.nordetia.android.legacy.compose.viewmodel;

import dagger.internal.Factory;

public final class ComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComposeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
