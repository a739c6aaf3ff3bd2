/*
 * Pairs a task status with whether it is selected in the list.
 */
package com.nordetia.android.legacy.tasks.filter.view.status

import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus

data class TaskStatusUIData(val status: TaskStatus, val isSelected: Boolean)
