/*
 * Declares the hook that injects dependencies into a WorkflowActivity.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui;

public interface WorkflowActivity_GeneratedInjector {
  void injectWorkflowActivity(WorkflowActivity workflowActivity);
}
