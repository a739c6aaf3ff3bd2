package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.annotation.JsonValue

/**
 * The approval state of a post, as the API names it.
 */
enum class ApprovalWorkflowState(@get:JsonValue val value: String) {
    WORKFLOW("workflow"),
    APPROVED("approved"),
    REJECTED("rejected"),
    EXPIRED("expired")
}
