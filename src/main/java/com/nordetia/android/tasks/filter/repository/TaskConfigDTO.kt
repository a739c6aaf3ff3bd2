/*
 * Holds task filter settings: the assignment and status to filter by and the enabled task types,
 * without customer or group ids.
 */
package com.nordetia.android.tasks.filter.repository

import com.nordetia.android.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.tasks.filter.repository.model.TaskType

data class TaskConfigDTO(
    val assignment: TaskAssignment,
    val status: TaskStatus,
    val enabledTypes: List<TaskType>
)
