/*
 * Holds one message activity event that Jackson decodes from JSON, skipping keys it does not know.
 * The nullable underscore-prefixed fields receive the raw values, and the computed properties
 * below turn missing ones into an empty string, -1 or an empty list, so callers need no null
 * checks. Getter and setter auto-detection is switched off, so those computed properties are not
 * picked up as JSON properties.
 */
package com.nordetia.android.models

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
class MessageEventApiResponse(
        @param:JsonProperty("activity_type") val type: String,
        @JsonProperty("step_name") val _workflowStepName: String?,
        @JsonProperty("epoch") val dateTime: Long,
        @JsonProperty("user") val user: SproutUser?,
        @JsonProperty("tagged_users") val _taggedUsers: List<SproutUser>?,
        @JsonProperty("tagged_user_ids") val _taggedUserIds: List<Long>?,
        @JsonProperty("comment_id") val _commentId: Int?,
        @JsonProperty("text") val _commentText: String?
) {
    val workflowStepName: String
        get() = _workflowStepName ?: ""

    val commentId: Int
        get() = _commentId ?: -1

    val commentText: String
        get() = _commentText ?: ""

    val taggedUsers: List<SproutUser>
        get() = _taggedUsers ?: emptyList()

    val taggedUserIds: List<Long>
        get() = _taggedUserIds ?: emptyList()
}
