/*
 * Holds approval filter settings in resolved form, with workflows and authors as full objects.
 * toEntity reduces these to id sets. The class carries no customer or group id, so conversion
 * needs them supplied.
 */
package com.nordetia.android.publishing.approval.filternectar.repository.model

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType

data class ApprovalConfigDTO(
    val allGroupMessagesEnabled: Boolean,
    val rejectedMessagesEnabled: Boolean,
    val enabledMessageActivities: List<ApprovalMessageActivity>,
    val enabledMessageTypes: List<PublishingMessageType>,
    val enabledWorkflows: List<Workflow>,
    val enabledAuthors: List<SproutUserDTO>
)
