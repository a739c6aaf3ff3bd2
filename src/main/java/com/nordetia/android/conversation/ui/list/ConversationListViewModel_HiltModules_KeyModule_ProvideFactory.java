/*
 * Hands the injection graph the Boolean returned by
 * ConversationListViewModel_HiltModules.KeyModule.provide(); get() boxes that primitive.
 */
package com.nordetia.android.conversation.ui.list;

import dagger.internal.Factory;

public final class ConversationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance because the factory keeps no state, and the JVM builds it
   * the first time InstanceHolder is loaded.
   */
  public static ConversationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConversationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
