/*
 * Jackson-mapped result of a successful reply post: the status string and the posted message read
 * from "msg", each null when absent.
 */
package com.nordetia.android.engagementdetail.repository.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.InboxMessage

internal data class ReplySuccessResponse(
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("msg")
    val message: InboxMessage? = null
)
