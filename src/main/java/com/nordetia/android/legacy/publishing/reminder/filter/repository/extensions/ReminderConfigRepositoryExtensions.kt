/*
 * Maps the stored reminder filter to the outgoing request body and back; both directions take post
 * types as an argument instead of copying the source's.
 */
@file:JvmName("ReminderConfigRepositoryExtensions")

package com.nordetia.android.legacy.publishing.reminder.filter.repository.extensions

import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.model.ReminderConfigEntity
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.ReminderConfigDTO

/**
 * Always starts at the first page, with cursor null and limit 20; recipients come from the
 * argument, not from enabledRecipientIds.
 */
fun ReminderConfigEntity.toDTO(cpIds: List<Int>, enabledRecipients: List<Int>, postTypes: Set<String>): ReminderConfigDTO {
    return ReminderConfigDTO(
        cpIds = cpIds,
        postTypes = postTypes,
        recipientIds = enabledRecipients,
        statuses = this.enabledStatuses,
        hideCompleted = this.hideCompleted,
        limit = 20,
        cursor = null,
    )
}

/**
 * Sort, limit, cursor and cpIds are dropped, and duplicate recipient ids collapse in toSet.
 */
fun ReminderConfigDTO.toEntity(customerId: Int, groupId: Int, postTypes: Set<String>): ReminderConfigEntity {
    return ReminderConfigEntity(
        customerId = customerId,
        groupId = groupId,
        hideCompleted = this.hideCompleted,
        postTypes = postTypes,
        enabledRecipientIds = this.recipientIds.toSet(),
        enabledStatuses = this.statuses,
    )
}
