/*
 * Dagger factory that supplies InboxViewModel's key set entry. It forwards to
 * InboxViewModel_HiltModules.KeyModule.provide, with create returning one shared instance.
 */
package com.nordetia.android.legacy.inbox.viewmodel;

import dagger.internal.Factory;

public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when the holder is first touched through create.
   */
  private static final class InstanceHolder {
    private static final InboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
