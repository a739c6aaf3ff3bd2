/*
 * Supplies ApprovalFilterMessageActivityItemCallback objects through Dagger with a stateless
 * factory: create() always returns the same factory, while get() and newInstance() build a new
 * callback on every call.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.recyclerview;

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
   * Lazy holder; the JVM initializes it once, on the first create() call, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterMessageActivityItemCallback_Factory INSTANCE = new ApprovalFilterMessageActivityItemCallback_Factory();
  }
}
