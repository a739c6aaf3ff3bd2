/*
 * Dagger factory for the Boolean from KeywordRollupViewModel_HiltModules.KeyModule.provide(),
 * which get() boxes on every call.
 */
package com.nordetia.android.legacy.keywordrollup;

import dagger.internal.Factory;

public final class KeywordRollupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeywordRollupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeywordRollupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory that create() returns, built when create() first touches this
   * holder, and reused on every later call.
   */
  private static final class InstanceHolder {
    private static final KeywordRollupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeywordRollupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
