/*
 * Supplies new author item callbacks through Dagger from a factory that needs no dependencies.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.authors.recyclerview;

import dagger.internal.Factory;

public final class ApprovalFilterAuthorItemCallback_Factory implements Factory<ApprovalFilterAuthorItemCallback> {
  @Override
  public ApprovalFilterAuthorItemCallback get() {
    return newInstance();
  }

  public static ApprovalFilterAuthorItemCallback_Factory create() {
    // Every call returns the same shared factory, while get and newInstance build a new callback
    // on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalFilterAuthorItemCallback newInstance() {
    return new ApprovalFilterAuthorItemCallback();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and the JVM's class
   * initialization makes that one-time creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterAuthorItemCallback_Factory INSTANCE = new ApprovalFilterAuthorItemCallback_Factory();
  }
}
