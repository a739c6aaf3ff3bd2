/*
 * Adapts the static KeyModule.provide of SentMessageDetailsViewModel_HiltModules to a Dagger
 * Factory of Boolean. get boxes the constant true, and create returns one shared instance created
 * when its holder class first loads.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details;

import dagger.internal.Factory;

public final class SentMessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SentMessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SentMessageDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SentMessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentMessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
