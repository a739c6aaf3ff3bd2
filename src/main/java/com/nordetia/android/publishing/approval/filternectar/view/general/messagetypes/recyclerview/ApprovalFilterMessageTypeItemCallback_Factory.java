/*
 * Supplies ApprovalFilterMessageTypeItemCallback objects to Dagger; the callback takes no
 * dependencies, so every get() call builds a new one with its no-argument constructor.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.recyclerview;

import dagger.internal.Factory;

public final class ApprovalFilterMessageTypeItemCallback_Factory implements Factory<ApprovalFilterMessageTypeItemCallback> {
  @Override
  public ApprovalFilterMessageTypeItemCallback get() {
    return newInstance();
  }

  public static ApprovalFilterMessageTypeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalFilterMessageTypeItemCallback newInstance() {
    return new ApprovalFilterMessageTypeItemCallback();
  }

  /**
   * INSTANCE is created only when create() first reads it, and the JVM's class initialization runs
   * that step once.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterMessageTypeItemCallback_Factory INSTANCE = new ApprovalFilterMessageTypeItemCallback_Factory();
  }
}
