/*
 * Pairs a task assignment with whether it is currently selected, for display.
 */
package com.nordetia.android.tasks.filter.view.assignment

import com.nordetia.android.tasks.filter.repository.model.TaskAssignment

data class TaskAssignmentUIData(val assignment: TaskAssignment, val isSelected: Boolean)
