/*
 * Pairs a task type with whether it is currently selected.
 */
package com.nordetia.android.legacy.tasks.filter.view.type

import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType

data class TaskTypeUIData(
    val type: TaskType,
    val isSelected: Boolean
)
