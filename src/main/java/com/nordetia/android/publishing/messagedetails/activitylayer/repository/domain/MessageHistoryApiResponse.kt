/*
 * Holds the activity-history JSON for one message as Jackson reads it: the message, its activity
 * events, the users tagged in it, and an optional next-page URL and workflow.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.MessageEventApiResponse
import com.nordetia.android.models.SproutUser
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowApiResponse
import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponse

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE
)
data class MessageHistoryApiResponse(
    @JsonProperty(value = "tagged_users")
    val taggedUsers: List<SproutUser>,
    @JsonProperty(value = "message")
    val message: PublishingMessageApiResponse,
    @JsonProperty(value = "activity")
    val messageEvents: List<MessageEventApiResponse>,
    @JsonProperty(value = "next_page_url") val nextPageUrl: String? = null,
    @JsonProperty(value = "workflow") val workflow: WorkflowApiResponse? = null
) {
}
