/*
 * Wraps the optional "next" link that an approval response carries.
 */
package com.nordetia.android.legacy.publishing.approval.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ApprovalActions(
    @JsonProperty("next") val next: Next?
)
