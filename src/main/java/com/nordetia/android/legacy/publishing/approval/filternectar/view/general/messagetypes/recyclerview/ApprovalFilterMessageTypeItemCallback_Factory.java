/*
 * Supplies ApprovalFilterMessageTypeItemCallback objects through the no-argument constructor. get
 * and newInstance each return a new callback per call.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.recyclerview;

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
   * The shared factory is built on the first create call, and JVM class initialization guarantees
   * a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterMessageTypeItemCallback_Factory INSTANCE = new ApprovalFilterMessageTypeItemCallback_Factory();
  }
}
