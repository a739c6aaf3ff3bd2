/*
 * Holds one publishing message as read from JSON: identifiers, timing, workflow and approval
 * state, author, tags, target profiles, pending actions and the network-specific details.
 * PublishingMessageApiResponseMapper turns it into a PublishingMessage.
 */
package com.nordetia.android.publishing.repository.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.nordetia.android.models.SproutUser
import com.nordetia.android.publishing.approval.repository.domain.ApprovalApiResponse
import com.nordetia.android.publishing.approval.repository.domain.PendingMessageActions
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState

/**
 * Jackson builds this class through the named custom deserializer.
 */
@JsonDeserialize(using = PublishingMessageJsonDeserializer::class)
data class PublishingMessageApiResponse(
  val version: String?,
  val key: Long,
  val type: String,
  val sendTime: Long?,
  val workflowState: WorkflowState?,
  val approval: ApprovalApiResponse?,
  val format: Int,
  val createdEpoch: Long,
  val createdBy: SproutUser,
  val tagIds: List<Int>?,
  val profiles: List<ProfileApiResponse>,
  val actions: PendingMessageActions?,
  var details: MessageDetails
) {

  data class ProfileApiResponse(
    @JsonProperty("network_id") val network_id: Int,
    @JsonProperty("customer_profile_id") val customer_profile_id: Int,
    @JsonProperty("profile_id") val profile_id: String,
  )
}
