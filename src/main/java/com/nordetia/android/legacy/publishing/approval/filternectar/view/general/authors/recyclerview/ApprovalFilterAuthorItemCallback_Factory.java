/*
 * Produces ApprovalFilterAuthorItemCallback objects that take no arguments, with one shared
 * factory object serving every caller.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.recyclerview;

import dagger.internal.Factory;

public final class ApprovalFilterAuthorItemCallback_Factory implements Factory<ApprovalFilterAuthorItemCallback> {
  @Override
  public ApprovalFilterAuthorItemCallback get() {
    return newInstance();
  }

  public static ApprovalFilterAuthorItemCallback_Factory create() {
    // The holder class is only loaded on first use, so the shared factory is created lazily and
    // exactly once by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalFilterAuthorItemCallback newInstance() {
    // Builds a new callback on every call; nothing here caches the result.
    return new ApprovalFilterAuthorItemCallback();
  }

  private static final class InstanceHolder {
    private static final ApprovalFilterAuthorItemCallback_Factory INSTANCE = new ApprovalFilterAuthorItemCallback_Factory();
  }
}
