/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the true value that
 * provide returns.
 */
package com.nordetia.android.legacy.compose.userlist.viewmodel;

import dagger.internal.Factory;

public final class MobilePublishersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobilePublishersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobilePublishersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class keeps one shared factory, created on the first call to create(). Sharing
   * works because the factory has no state.
   */
  private static final class InstanceHolder {
    private static final MobilePublishersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobilePublishersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
