/*
 * Holds one activity event decoded from JSON, with keys such as the activity type, epoch time,
 * acting user, tagged users and comment details. Getter and setter detection is turned off, so
 * Jackson maps JSON keys through the annotated constructor parameters. The nullable underscored
 * values are exposed through non-null properties that supply defaults.
 */
package com.nordetia.android.legacy.models

import androidx.compose.runtime.Stable
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("CanBeParameter")
@Stable
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
class MessageEventApiResponse(
    @JsonProperty("activity_type") val type: String,
    @JsonProperty("step_name") val _workflowStepName: String?,
    @JsonProperty("epoch") val dateTime: Long,
    @JsonProperty("user") val user: SproutUser?,
    @JsonProperty("tagged_users") val _taggedUsers: List<SproutUser>?,
    @JsonProperty("tagged_user_ids") val _taggedUserIds: List<Long>?,
    @JsonProperty("comment_id") val _commentId: Int?,
    @JsonProperty("text") val _commentText: String?,
    @JsonProperty("visibility") val _visibility: String?
) {
    val workflowStepName: String
        get() = _workflowStepName ?: ""
    /**
     * Returns -1 when comment_id is absent, so callers can test for a missing comment without a
     * null check.
     */
    val commentId: Int
        get() = _commentId ?: -1
    val commentText: String
        get() = _commentText ?: ""
    /**
     * An absent tagged_users key gives an empty list, so callers can iterate without a null check.
     */
    val taggedUsers: List<SproutUser>
        get() = _taggedUsers ?: emptyList()
}
