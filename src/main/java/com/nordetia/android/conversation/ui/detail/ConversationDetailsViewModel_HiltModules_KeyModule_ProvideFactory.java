/*
 * Exposes the KeyModule's boolean as a Dagger factory: create returns one shared instance, and get
 * delegates to KeyModule.provide, which returns true.
 */
package com.nordetia.android.conversation.ui.detail;

import dagger.internal.Factory;

public final class ConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily initialised holder for the single factory instance.
   */
  private static final class InstanceHolder {
    private static final ConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
