/*
 * Pairs a task type with its ticked state in the filter list.
 */
package com.nordetia.android.tasks.filter.view.type

import com.nordetia.android.tasks.filter.repository.model.TaskType

data class TaskTypeUIData (
    val type: TaskType,
    val isSelected: Boolean
)
