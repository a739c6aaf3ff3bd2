/*
 * Supplies a new ApprovalFilterStatusItemCallback on each get() call, while create() hands out one
 * shared factory, since the callback needs no dependencies.
 */
package com.nordetia.android.publishing.approval.filternectar.view.status.recyclerview;

import dagger.internal.Factory;

public final class ApprovalFilterStatusItemCallback_Factory implements Factory<ApprovalFilterStatusItemCallback> {
  @Override
  public ApprovalFilterStatusItemCallback get() {
    return newInstance();
  }

  public static ApprovalFilterStatusItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalFilterStatusItemCallback newInstance() {
    return new ApprovalFilterStatusItemCallback();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and JVM
   * class initialisation runs that setup once.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterStatusItemCallback_Factory INSTANCE = new ApprovalFilterStatusItemCallback_Factory();
  }
}
