/*
 * Tells the adapter's list diffing that two rows with the same assignment are the same row. Such a
 * row is redrawn only when its isSelected value differs.
 */
package com.nordetia.android.legacy.tasks.filter.view.assignment.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.tasks.filter.view.assignment.TaskAssignmentUIData
import javax.inject.Inject

class TaskAssignmentItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<TaskAssignmentUIData>() {

    override fun areItemsTheSame(oldItem: TaskAssignmentUIData, newItem: TaskAssignmentUIData): Boolean {
        return oldItem.assignment == newItem.assignment
    }

    override fun areContentsTheSame(
        oldItem: TaskAssignmentUIData,
        newItem: TaskAssignmentUIData,
    ): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}
