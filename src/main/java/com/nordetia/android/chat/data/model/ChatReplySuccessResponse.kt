/*
 * Jackson maps the reply response onto this class; status and actions may be absent, and "msgs" is
 * a non-null list whose entries may be null.
 */
package com.nordetia.android.chat.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.cdto.ConsistentDTO

data class ChatReplySuccessResponse(
    @JsonProperty("status") val status: String? = null,
    @JsonProperty("msgs") val messageCDTO: List<ConsistentDTO?>,
    @JsonProperty("actions") val actions: ChatReplyActions?,
)
