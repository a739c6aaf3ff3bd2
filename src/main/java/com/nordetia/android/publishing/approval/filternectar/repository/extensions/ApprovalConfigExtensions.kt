/*
 * Converts approval filter settings between the stored entity form and the DTO form. The
 * conversion runs in both directions. toDTO gets workflows and authors already resolved from the
 * caller and drops CanApprove when rejected messages are enabled. toEntity does the reverse and
 * reduces workflows and authors to sets of their ids. It also takes the activity list and customer
 * and group ids as separate arguments.
 */
package com.nordetia.android.publishing.approval.filternectar.repository.extensions

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow

fun ApprovalConfigEntity.toDTO(
    enabledWorkflows: List<Workflow>,
    enabledAuthors: List<SproutUserDTO>
): ApprovalConfigDTO {
    // With rejected messages enabled, CanApprove is removed, e.g. [CanApprove, CommentedOn]
    // becomes [CommentedOn]. Otherwise the list passes through unchanged.
    val enabledMessageActivitiesDTO = if (rejectedMessagesEnabled) {
        enabledMessageActivities.toMutableList().filter {
            it !is ApprovalMessageActivity.CanApprove
        }
    } else {
        enabledMessageActivities
    }

    // Arguments are positional, so their order must match the constructor's parameter order.
    return ApprovalConfigDTO(
        allGroupMessagesEnabled,
        rejectedMessagesEnabled,
        enabledMessageActivitiesDTO,
        enabledMessageTypes,
        enabledWorkflows,
        enabledAuthors
    )
}

/**
 * The activity list comes from the parameter, not from this DTO's own field. Duplicate ids
 * collapse through toSet, e.g. two workflows with id 5 store as {5}.
 */
fun ApprovalConfigDTO.toEntity(
    customerId: Int,
    groupId: Int,
    enabledMessageActivities: List<ApprovalMessageActivity>
): ApprovalConfigEntity {
    return ApprovalConfigEntity(
        customerId,
        groupId,
        allGroupMessagesEnabled,
        rejectedMessagesEnabled,
        enabledMessageActivities,
        enabledMessageTypes,
        enabledWorkflows.map { it.id }.toSet(),
        enabledAuthors.map { it.id }.toSet()
    )
}
