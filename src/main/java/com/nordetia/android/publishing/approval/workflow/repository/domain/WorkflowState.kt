/*
 * Approval states of a workflow item, each paired with its string value.
 */
package com.nordetia.android.publishing.approval.workflow.repository.domain

enum class WorkflowState(val value: String) {
    IN_WORKFLOW("workflow"), APPROVED("approved"), REJECTED("rejected"), EXPIRED("expired");
}
