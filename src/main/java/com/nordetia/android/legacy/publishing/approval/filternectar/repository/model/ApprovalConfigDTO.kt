/*
 * Holds the approval filter settings with workflows and authors as full objects, while
 * ApprovalConfigEntity stores only their ids. toDTO and toEntity in the extensions convert between
 * the two.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.model

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

data class ApprovalConfigDTO(
    val allGroupMessagesEnabled: Boolean,
    val rejectedMessagesEnabled: Boolean,
    val enabledMessageActivities: List<ApprovalMessageActivity>,
    val enabledMessageTypes: List<PublishingMessageType>,
    val enabledWorkflows: List<Workflow>,
    val enabledAuthors: List<SproutUserDTO>
)
