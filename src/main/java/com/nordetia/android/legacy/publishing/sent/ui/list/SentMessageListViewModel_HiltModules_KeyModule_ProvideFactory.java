/*
 * Exposes KeyModule.provide's constant true as a Factory. Since the factory holds no state, create
 * hands out one shared instance.
 */
package com.nordetia.android.legacy.publishing.sent.ui.list;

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

  /**
   * The JVM initializes this holder class only on first access to INSTANCE, so the single factory
   * is created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentMessageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
