/*
 * Stores one task filter setting for a customer id and group id pair, made of an assignment, a
 * status and the enabled task types.
 */
package com.nordetia.android.legacy.tasks.filter.repository.db.model

import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType

data class TaskConfigEntity(
    val customerId: Int,
    val groupId: Int,

    val assignment: TaskAssignment = TaskAssignment.ME,
    val status: TaskStatus = TaskStatus.ALL,
    val enabledTypes: List<TaskType> = listOf(TaskType.GENERAL, TaskType.LEADS, TaskType.SUPPORT)
)
