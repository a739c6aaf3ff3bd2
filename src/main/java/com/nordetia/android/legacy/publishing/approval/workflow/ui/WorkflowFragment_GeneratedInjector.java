/*
 * Declares the hook that injects dependencies into a WorkflowFragment.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui;

public interface WorkflowFragment_GeneratedInjector {
  void injectWorkflowFragment(WorkflowFragment workflowFragment);
}
