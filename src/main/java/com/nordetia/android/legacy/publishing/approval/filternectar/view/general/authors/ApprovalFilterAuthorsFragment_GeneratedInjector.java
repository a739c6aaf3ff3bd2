/*
 * Declares the single method through which an ApprovalFilterAuthorsFragment instance receives its
 * injected dependencies.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors;

public interface ApprovalFilterAuthorsFragment_GeneratedInjector {
  void injectApprovalFilterAuthorsFragment(ApprovalFilterAuthorsFragment approvalFilterAuthorsFragment);
}
