/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the true returned by the
 * static provide, which delegates to SentFilterViewModel_HiltModules.KeyModule, and create returns
 * one shared instance.
 */
package com.nordetia.android.legacy.publishing.sent.filter.viewmodel;

import dagger.internal.Factory;

public final class SentFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SentFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SentFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SentFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
