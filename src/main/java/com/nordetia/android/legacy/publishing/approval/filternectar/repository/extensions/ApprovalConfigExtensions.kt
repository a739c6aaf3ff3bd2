/*
 * Converts approval filter settings between the stored ApprovalConfigEntity and the
 * ApprovalConfigDTO that callers work with. The entity holds only workflow and author ids, so
 * toDTO needs the caller to supply the matching Workflow and SproutUserDTO lists. toEntity reduces
 * those lists back to id sets, which drops order and duplicates.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.extensions

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow

fun ApprovalConfigEntity.toDTO(
    enabledWorkflows: List<Workflow>,
    enabledAuthors: List<SproutUserDTO>
): ApprovalConfigDTO {
    // "Can approve" is dropped from the activities when rejected messages are enabled
    val enabledActivities = if (rejectedMessagesEnabled) {
        // For example, [CommentedOn, CanApprove] becomes [CommentedOn] when
        // rejectedMessagesEnabled is true.
        enabledMessageActivities.filterNot { it is ApprovalMessageActivity.CanApprove }
    } else {
        enabledMessageActivities
    }

    return ApprovalConfigDTO(
        allGroupMessagesEnabled,
        rejectedMessagesEnabled,
        enabledActivities,
        enabledMessageTypes,
        enabledWorkflows,
        enabledAuthors
    )
}

/**
 * The activities are passed in separately and the DTO's own list is not used, so a CanApprove
 * removed by toDTO can still be stored here.
 */
fun ApprovalConfigDTO.toEntity(
    customerId: Int,
    groupId: Int,
    enabledMessageActivities: List<ApprovalMessageActivity>
) = ApprovalConfigEntity(
    customerId,
    groupId,
    allGroupMessagesEnabled,
    rejectedMessagesEnabled,
    enabledMessageActivities,
    enabledMessageTypes,
    enabledWorkflows.map { it.id }.toSet(),
    enabledAuthors.map { it.id }.toSet()
)
