/*
 * Pairs one assignment option with whether it is currently selected for display.
 */
package com.nordetia.android.legacy.tasks.filter.view.assignment

import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment

data class TaskAssignmentUIData(
    val assignment: TaskAssignment,
    val isSelected: Boolean
)
