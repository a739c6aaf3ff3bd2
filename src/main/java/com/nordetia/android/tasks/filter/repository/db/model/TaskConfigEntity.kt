package com.nordetia.android.tasks.filter.repository.db.model

import androidx.room.Entity
import com.nordetia.android.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.tasks.filter.repository.model.TaskType

/**
 * Object representing the persisted configuration of the current Task filter options for the current user in the current profile.
 */
@Entity(tableName = "task_config_table", primaryKeys = ["customerId", "groupId"])
data class TaskConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val assignment: TaskAssignment = TaskAssignment.ME,
    val status: TaskStatus = TaskStatus.ALL,
    val enabledTypes: List<TaskType> = listOf(
        TaskType.GENERAL,
        TaskType.LEADS,
        TaskType.SUPPORT
    ),
)
