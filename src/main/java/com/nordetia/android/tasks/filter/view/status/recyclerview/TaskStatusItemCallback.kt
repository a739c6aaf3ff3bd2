/*
 * Lets the list diff treat two rows as the same item when their status matches, and as unchanged
 * when their selection flag matches, so a change of selection rebinds only the rows it affects.
 */
package com.nordetia.android.tasks.filter.view.status.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.tasks.filter.view.status.TaskStatusUIData
import javax.inject.Inject

class TaskStatusItemCallback @Inject constructor() : DiffUtil.ItemCallback<TaskStatusUIData>() {
    override fun areItemsTheSame(oldItem: TaskStatusUIData, newItem: TaskStatusUIData): Boolean {
        return oldItem.status == newItem.status
    }

    override fun areContentsTheSame(oldItem: TaskStatusUIData, newItem: TaskStatusUIData): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}
