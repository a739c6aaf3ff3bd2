/*
 * Tells ListAdapter's diff which task status rows match, by their status, and when a matched row
 * needs redrawing.
 */
package com.nordetia.android.legacy.tasks.filter.view.status.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.tasks.filter.view.status.TaskStatusUIData
import javax.inject.Inject

class TaskStatusItemCallback @Inject constructor() : DiffUtil.ItemCallback<TaskStatusUIData>() {
    override fun areItemsTheSame(oldItem: TaskStatusUIData, newItem: TaskStatusUIData): Boolean {
        return oldItem.status == newItem.status
    }

    override fun areContentsTheSame(oldItem: TaskStatusUIData, newItem: TaskStatusUIData): Boolean {
        // The title comes from the status, so a matched row can differ only in its selection.
        return oldItem.isSelected == newItem.isSelected
    }
}
