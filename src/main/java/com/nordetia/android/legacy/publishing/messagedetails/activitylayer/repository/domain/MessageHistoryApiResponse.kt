/*
 * Jackson-bound shape of the publishing activity response, decoded by both MessageHistoryCommand
 * and MessageHistoryService. The mapper later turns it into MessageHistory and reads only the
 * tagged users, message and activity, so next_page_url and workflow go unused there.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.MessageEventApiResponse
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowApiResponse
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponse

@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
/**
 * Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageHistoryApiResponse(
    @JsonProperty("tagged_users") val taggedUsers: List<SproutUser>,
    @JsonProperty("message") val message: PublishingMessageApiResponse,
    @JsonProperty("activity") val messageEvents: List<MessageEventApiResponse>,
    @JsonProperty("next_page_url") val nextPageUrl: String? = null,
    @JsonProperty("workflow") val workflow: WorkflowApiResponse? = null
)
