/*
 * Adapts the static KeyModule.provide of SentMessageListViewModel_HiltModules to a Dagger Factory
 * of Boolean. get boxes its constant true, and create returns one shared instance.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

import dagger.internal.Factory;

public final class SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SentMessageListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
