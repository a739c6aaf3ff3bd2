/*
 * Supplies ApprovalFilterDigestItemCallback objects through Dagger; the factory holds no state, so
 * one shared factory serves every caller while each get() still constructs a fresh callback.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.digest.recyclerview;

import dagger.internal.Factory;

public final class ApprovalFilterDigestItemCallback_Factory implements Factory<ApprovalFilterDigestItemCallback> {
  @Override
  public ApprovalFilterDigestItemCallback get() {
    return newInstance();
  }

  public static ApprovalFilterDigestItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalFilterDigestItemCallback newInstance() {
    return new ApprovalFilterDigestItemCallback();
  }

  /**
   * Holder class defers building the shared factory until create() first touches it, and class
   * initialization makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterDigestItemCallback_Factory INSTANCE = new ApprovalFilterDigestItemCallback_Factory();
  }
}
