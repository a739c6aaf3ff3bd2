/*
 * A row keeps its identity while its assignment stays the same, and it is redrawn only when its
 * isSelected flag flips. The title comes from the assignment, so two matching rows also share a
 * title.
 */
package com.nordetia.android.tasks.filter.view.assignment.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.tasks.filter.view.assignment.TaskAssignmentUIData
import javax.inject.Inject

class TaskAssignmentItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<TaskAssignmentUIData>() {

    override fun areItemsTheSame(
        oldItem: TaskAssignmentUIData,
        newItem: TaskAssignmentUIData,
    ): Boolean {
        return oldItem.assignment == newItem.assignment
    }

    override fun areContentsTheSame(
        oldItem: TaskAssignmentUIData,
        newItem: TaskAssignmentUIData,
        ): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}
