/*
 * Names four workflow states, each paired with the lowercase string held in value.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.repository.domain

enum class WorkflowState(val value: String) {
    IN_WORKFLOW("workflow"),
    APPROVED("approved"),
    REJECTED("rejected"),
    EXPIRED("expired")
}
