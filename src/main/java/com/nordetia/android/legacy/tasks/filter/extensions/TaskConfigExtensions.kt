/*
 * Maps task filter settings between the stored entity and the DTO, and JvmName gives Java callers
 * the TaskConfigExtensions class.
 */
@file:JvmName("TaskConfigExtensions")

package com.nordetia.android.legacy.tasks.filter.extensions

import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigDTO
import com.nordetia.android.legacy.tasks.filter.repository.db.model.TaskConfigEntity

internal fun TaskConfigEntity.toDto(): TaskConfigDTO = TaskConfigDTO(
    assignment = this.assignment,
    status = this.status,
    enabledTypes = this.enabledTypes
)

/**
 * The DTO has no customer or group id, so callers must pass the owning pair to store it.
 */
internal fun TaskConfigDTO.toEntity(customerId: Int, groupId: Int): TaskConfigEntity = TaskConfigEntity(
    customerId = customerId,
    groupId = groupId,
    assignment = this.assignment,
    status = this.status,
    enabledTypes = this.enabledTypes
)
