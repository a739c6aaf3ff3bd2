/*
 * Jackson model of one comment returned by the API, with its author, optional placeholders and
 * replies; sub_comments holds further CommentApiResponse objects, so replies nest into a tree of
 * any depth.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse

/**
 * With ignoreUnknown set, extra JSON fields are skipped instead of failing the parse. The parent
 * id, update time, rich media link, placeholders and sub-comments are nullable, so they may arrive
 * as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommentApiResponse(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("conversation_id")
    val conversationId: Int,
    @JsonProperty("author")
    val author: SproutUserResponse,
    @JsonProperty("parent_comment_id")
    val parentCommentId: Int?,
    @JsonProperty("created_epoch")
    val createdEpoch: Long,
    @JsonProperty("updated_epoch")
    val updatedEpoch: Long?,
    @JsonProperty("comment_type")
    val type: String,
    @JsonProperty("comment_text")
    val text: String,
    @JsonProperty("rich_media_link")
    val reachMediaLink: String?,
    @JsonProperty("placeholders")
    val placeholders: PlaceholdersApiResponse?,
    @JsonProperty("archived")
    val archived: Boolean,
    @JsonProperty("visibility")
    val visibility: String,
    @JsonProperty("sub_comments")
    val subComments: List<CommentApiResponse>?
)
