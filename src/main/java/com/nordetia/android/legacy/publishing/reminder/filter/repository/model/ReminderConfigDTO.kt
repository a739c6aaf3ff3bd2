/*
 * Request body for fetching reminders, serialized by Jackson under snake_case names; post types
 * default to all three PostType keys and sort to descending.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ReminderConfigDTO(
    @JsonProperty("cp_ids") val cpIds: List<Int>,
    @JsonProperty("post_types") val postTypes: Set<String> = setOf(
        PostType.INSTAGRAM_FEED.apiKey,
        PostType.INSTAGRAM_STORY.apiKey,
        PostType.TIKTOK_FEED.apiKey,
    ),

    @JsonProperty("recipient_ids") val recipientIds: List<Int>,
    @JsonProperty("statuses") val statuses: Set<String>,

    @JsonProperty("exclude_completed") val hideCompleted: Boolean,

    @JsonProperty("sort") val sort: String = Sort.DESC.apiKey,
    @JsonProperty("limit") val limit: Int,
    @JsonProperty("cursor") var cursor: Long?,
)
