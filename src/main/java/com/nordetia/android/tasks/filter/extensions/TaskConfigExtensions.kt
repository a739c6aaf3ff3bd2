/*
 * Converts task filter settings between the stored entity and the repository DTO. The DTO has no
 * customer or group ids, so toEntity takes them as arguments and toDto drops them.
 */
@file:JvmName("TaskConfigExtensions")

package com.nordetia.android.tasks.filter.extensions

import com.nordetia.android.tasks.filter.repository.TaskConfigDTO
import com.nordetia.android.tasks.filter.repository.db.model.TaskConfigEntity

fun TaskConfigEntity.toDto(): TaskConfigDTO =
    TaskConfigDTO(
        assignment = assignment,
        status = status,
        enabledTypes = enabledTypes
    )

fun TaskConfigDTO.toEntity(
    customerId: Int,
    groupId: Int
): TaskConfigEntity =
    TaskConfigEntity(
        customerId = customerId,
        groupId = groupId,
        assignment = assignment,
        status = status,
        enabledTypes = enabledTypes
    )
