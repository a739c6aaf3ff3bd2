package com.nordetia.android.legacy.tasks.filter.view.type.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.tasks.filter.view.type.TaskTypeUIData

import javax.inject.Inject

/**
 * A row is identified by its task type; a changed selection is handed on as a TaskTypeData payload,
 * which TaskTypeAdapter binds without a full rebind.
 */
class TaskTypeItemCallback @Inject constructor() : DiffUtil.ItemCallback<TaskTypeUIData>() {
    override fun areItemsTheSame(oldItem: TaskTypeUIData, newItem: TaskTypeUIData): Boolean = oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: TaskTypeUIData, newItem: TaskTypeUIData): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: TaskTypeUIData, newItem: TaskTypeUIData): Any = TaskTypeChangePayload.TaskTypeData(newItem)
}
