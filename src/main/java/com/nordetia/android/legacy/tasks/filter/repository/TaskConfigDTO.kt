/*
 * Holds one filter setting apart from storage: the chosen assignment, the status and the list of
 * enabled task types.
 */
package com.nordetia.android.legacy.tasks.filter.repository

import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType

data class TaskConfigDTO(

    val assignment: TaskAssignment,
    val status: TaskStatus,
    val enabledTypes: List<TaskType>
)
