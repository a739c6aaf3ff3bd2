/*
 * Wraps the static KeyModule.provide of SentMessageDetailViewModel_HiltModules as a Dagger Factory
 * of Boolean. get returns its boxed true, and create returns one shared instance.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details;

import dagger.internal.Factory;

public final class SentMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SentMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SentMessageDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SentMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
