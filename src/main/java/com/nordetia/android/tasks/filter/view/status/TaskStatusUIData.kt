/*
 * Pairs a task status with whether its filter row is selected.
 */
package com.nordetia.android.tasks.filter.view.status

import com.nordetia.android.tasks.filter.repository.model.TaskStatus

data class TaskStatusUIData(
    val status: TaskStatus,
    val isSelected: Boolean
)
