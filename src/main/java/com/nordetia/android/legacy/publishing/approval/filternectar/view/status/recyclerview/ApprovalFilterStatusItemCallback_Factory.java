/*
 * Supplies new ApprovalFilterStatusItemCallback objects, which take no dependencies. create always
 * returns the one shared factory held in InstanceHolder, yet each get() or newInstance call still
 * builds a separate callback.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.status.recyclerview;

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
   * INSTANCE is created when this nested class is first used, which happens in create.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterStatusItemCallback_Factory INSTANCE = new ApprovalFilterStatusItemCallback_Factory();
  }
}
