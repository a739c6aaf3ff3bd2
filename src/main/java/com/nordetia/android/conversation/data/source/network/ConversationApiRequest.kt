/*
 * Jackson request body for the conversation object a comment targets, nested inside
 * CommentApiRequest; id is sent as a string while groupId is an integer.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty

data class ConversationApiRequest(
    @JsonProperty("content") val content: String,
    @JsonProperty("message_type") val messageType: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("group_name") val groupName: String,
    @JsonProperty("group_id") val groupId: Int,
    @JsonProperty("global_object_type") val globalObjectType: String
)
