/*
 * Jackson serializes this as the body of a chat reply, naming the replied-to message by timestamp,
 * user id and guid, and carrying the text and an optional image.
 */
package com.nordetia.android.chat.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.networking.cdto_types
import com.nordetia.android.legacy.models.RawBytesData

data class ChatSendReplyRequestBody(
    @JsonProperty("in_reply_to_timestamp") val inReplyToTimestamp: Int,
    @JsonProperty("reply_msg_type") val replyMsgType: String,
    @JsonProperty("in_reply_to_user_id") val inReplyToUserId: String,
    @JsonProperty("text") val text: String,
    @JsonProperty("in_reply_to_guid") val inReplyToGuid: String,
    @JsonProperty("image_file") val imageFile: RawBytesData?,
    @JsonProperty("send_mode") val sendMode: String = "send_now",
    @JsonProperty("cdto_enabled") val chatEnabled: String = "true",
    @JsonProperty("auto_populate_reply_metadata") val autoPopulateReplyMetadata: String = "true",
    @JsonProperty("cdto_type") val cdtoType: List<String> = cdto_types
)
