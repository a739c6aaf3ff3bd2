/*
 * Holds one publishing message as the API returns it, before mapping into the domain
 * PublishingMessage. Jackson builds it through a custom deserializer instead of its default
 * binding. The nullable fields mark parts a response may leave out, and each profile entry keeps
 * its raw snake_case keys.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalApiResponse
import com.nordetia.android.legacy.publishing.approval.repository.domain.PendingMessageActions
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState

/**
 * Jackson hands all construction to PublishingMessageJsonDeserializer, so these constructor
 * parameters are filled by that class rather than by matching property names.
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
        val groupId: Int?,
        val profiles: List<ProfileApiResponse>,
        val actions: PendingMessageActions?,
        var details : MessageDetails
) {
    /**
     * One profile the message targets, bound from snake_case JSON keys. The mapper later copies
     * these three values positionally into PublishingMessage.Profile.
     */
    data class ProfileApiResponse(
            @JsonProperty("network_id")
            val network_id: Int,
            @JsonProperty("customer_profile_id")
            val customer_profile_id: Int,
            @JsonProperty("profile_id")
            val profile_id: String
    )
}
