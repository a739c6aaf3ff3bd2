/*
 * Supplies ApprovalFilterMessageActivityItemCallback objects through the no-argument constructor.
 * The factory has no fields, so create hands out one shared factory while get builds a new
 * callback on every call.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.recyclerview;

import dagger.internal.Factory;

public final class ApprovalFilterMessageActivityItemCallback_Factory implements Factory<ApprovalFilterMessageActivityItemCallback> {
  @Override
  public ApprovalFilterMessageActivityItemCallback get() {
    return newInstance();
  }

  public static ApprovalFilterMessageActivityItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalFilterMessageActivityItemCallback newInstance() {
    return new ApprovalFilterMessageActivityItemCallback();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only on the first create call, and class initialization
   * keeps that to one instance across threads.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterMessageActivityItemCallback_Factory INSTANCE = new ApprovalFilterMessageActivityItemCallback_Factory();
  }
}
