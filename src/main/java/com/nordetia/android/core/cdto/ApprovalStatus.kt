/*
 * Approval states, each written to JSON as its lowercase string, such as APPROVED as "approved".
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class ApprovalStatus(@get:JsonValue val value: String) {
    PENDING_APPROVAL("pending_approval"),
    PENDING_REVISION("pending_revision"),
    APPROVED("approved");
}
