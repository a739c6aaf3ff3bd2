/*
 * Jackson request body for posting a comment, carrying its type, text, visibility, participant
 * ids, sources and MentionApi placeholders keyed by string. The conversation object is nested
 * under the JSON key "object".
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty

data class CommentApiRequest(
    @JsonProperty("comment_type") val type: String,
    @JsonProperty("comment_text") val text: String,
    @JsonProperty("visibility") val visibility: String,
    @JsonProperty("participants") val participants: List<Int>,
    @JsonProperty("sources") val sources: List<String>,
    @JsonProperty("placeholders") val placeholders: Map<String, MentionApi>,
    @JsonProperty("object") val originalObject: ConversationApiRequest
)
