/*
 * Holds one conversation as it comes back in JSON, with each constructor property bound to its
 * snake_case key by a Jackson annotation. Author and participants reuse the user response type,
 * while the subject and comments use their own nested response types. Only objectId and comments
 * are declared nullable.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse

/**
 * With ignoreUnknown set, Jackson skips JSON keys that no property here names instead of failing,
 * so new server fields don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConversationApiResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("title") val title: String,
    @JsonProperty("author") val author: SproutUserResponse,
    @JsonProperty("origin") val origin: String,
    @JsonProperty("global_object_type") val globalObjectType: String,
    @JsonProperty("object_type") val objectType: String,
    @JsonProperty("object_id") val objectId: String?,
    @JsonProperty("object_scope") val objectScope: String,
    @JsonProperty("object_deleted") val objectDeleted: Boolean,
    @JsonProperty("generic_object") val genericObject: SubjectApiResponse,
    @JsonProperty("created_epoch") val createdEpoch: Long,
    @JsonProperty("updated_epoch") val updatedEpoch: Long,
    @JsonProperty("read") val read: Boolean,
    @JsonProperty("completed") val completed: Boolean,
    @JsonProperty("participants") val participants: List<SproutUserResponse>,
    @JsonProperty("comment_count") val commentCount: Int,
    @JsonProperty("customer_id") val customerId: Int,
    @JsonProperty("groups") val groups: List<Int>,
    @JsonProperty("sources") val sources: List<String>,
    @JsonProperty("comments") val comments: List<CommentApiResponse>?,
    @JsonProperty("is_user_participating") val isUserParticipating: Boolean
)
