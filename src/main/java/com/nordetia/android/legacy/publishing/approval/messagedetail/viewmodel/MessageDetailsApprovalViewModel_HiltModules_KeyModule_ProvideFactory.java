/*
 * Exposes KeyModule's true flag through Dagger's Factory interface, delegating every get() to
 * KeyModule.provide.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.viewmodel;

import dagger.internal.Factory;

public final class MessageDetailsApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageDetailsApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageDetailsApprovalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared instance is created only when create() first touches InstanceHolder, and Java
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MessageDetailsApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageDetailsApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
