/*
 * Supplies ConversationDetailsUIStateMapper objects, which need no dependencies, and builds a new
 * mapper on every get call.
 */
package com.nordetia.android.conversation.domain;

import dagger.internal.Factory;

public final class ConversationDetailsUIStateMapper_Factory implements Factory<ConversationDetailsUIStateMapper> {
  @Override
  public ConversationDetailsUIStateMapper get() {
    return newInstance();
  }

  public static ConversationDetailsUIStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationDetailsUIStateMapper newInstance() {
    return new ConversationDetailsUIStateMapper();
  }

  /**
   * Holds one shared factory, created on first use of create because a nested holder class is
   * initialised only when first accessed.
   */
  private static final class InstanceHolder {
    private static final ConversationDetailsUIStateMapper_Factory INSTANCE = new ConversationDetailsUIStateMapper_Factory();
  }
}
