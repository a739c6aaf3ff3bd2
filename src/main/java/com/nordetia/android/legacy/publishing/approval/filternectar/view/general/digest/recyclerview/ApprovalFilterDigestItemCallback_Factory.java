/*
 * Produces ApprovalFilterDigestItemCallback objects without arguments, sharing one factory object
 * among all callers.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.recyclerview;

import dagger.internal.Factory;

public final class ApprovalFilterDigestItemCallback_Factory implements Factory<ApprovalFilterDigestItemCallback> {
  @Override
  public ApprovalFilterDigestItemCallback get() {
    return newInstance();
  }

  public static ApprovalFilterDigestItemCallback_Factory create() {
    // The holder class loads on first access, so the shared factory is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalFilterDigestItemCallback newInstance() {
    // Creates a new callback on each call rather than reusing one.
    return new ApprovalFilterDigestItemCallback();
  }

  private static final class InstanceHolder {
    private static final ApprovalFilterDigestItemCallback_Factory INSTANCE = new ApprovalFilterDigestItemCallback_Factory();
  }
}
