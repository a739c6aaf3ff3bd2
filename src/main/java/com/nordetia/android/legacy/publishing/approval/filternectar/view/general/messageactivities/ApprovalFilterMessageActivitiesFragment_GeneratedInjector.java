/*
 * Declares the single method through which an ApprovalFilterMessageActivitiesFragment instance
 * receives its injected dependencies.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities;

public interface ApprovalFilterMessageActivitiesFragment_GeneratedInjector {
  void injectApprovalFilterMessageActivitiesFragment(
      ApprovalFilterMessageActivitiesFragment approvalFilterMessageActivitiesFragment);
}
