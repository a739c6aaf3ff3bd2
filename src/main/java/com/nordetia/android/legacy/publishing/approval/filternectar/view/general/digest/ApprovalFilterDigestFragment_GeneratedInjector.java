/*
 * Declares the single method through which an ApprovalFilterDigestFragment instance receives its
 * injected dependencies.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest;

public interface ApprovalFilterDigestFragment_GeneratedInjector {
  void injectApprovalFilterDigestFragment(ApprovalFilterDigestFragment approvalFilterDigestFragment);
}
