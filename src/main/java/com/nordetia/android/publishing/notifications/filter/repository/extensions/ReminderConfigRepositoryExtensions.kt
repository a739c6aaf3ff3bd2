/*
 * Maps the stored reminder config row to the in-memory config and back, storing statuses as key
 * strings and authors as ids.
 */
@file:JvmName("ReminderConfigRepositoryExtensions")

package com.nordetia.android.publishing.notifications.filter.repository.extensions

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderStatus

/**
 * The row's author ids are not read here, so callers pass in the resolved authors. Unrecognised
 * status keys are dropped: {"sent","x"} yields {Sent}.
 */
fun ReminderConfigEntity.toDTO(enabledAuthors: List<SproutUserDTO>): ReminderConfigDTO =
        ReminderConfigDTO(
                showCompleted = this.showCompleted,
                enabledAuthors = enabledAuthors,
                enabledStatuses = this.enabledStatuses
                        .map { ReminderStatus.get(it) }
                        .filter { it !is ReminderStatus.Unknown }
                        .toSet()
        )

/**
 * Authors that share an id collapse into one. An Unknown status is saved as "unknown" and dropped
 * on the next read.
 */
fun ReminderConfigDTO.toEntity(customerId: Int, groupId: Int): ReminderConfigEntity =
        ReminderConfigEntity(
                customerId = customerId,
                groupId = groupId,

                showCompleted = this.showCompleted,
                enabledAuthorIds = this.enabledAuthors.map { it.id }.toSet(),
                enabledStatuses = this.enabledStatuses.map { it.key }.toSet(),
        )
