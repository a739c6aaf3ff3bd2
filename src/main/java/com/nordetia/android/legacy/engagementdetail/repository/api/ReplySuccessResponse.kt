package com.nordetia.android.legacy.engagementdetail.repository.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.InboxMessage

/**
 * The answer to a sent reply: its status and the reply as the server stored it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReplySuccessResponse(
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("msg")
    val message: InboxMessage? = null
)
