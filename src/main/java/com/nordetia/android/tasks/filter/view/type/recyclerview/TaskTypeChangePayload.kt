/*
 * Wraps the new row data delivered to a partial rebind as a payload.
 */
package com.nordetia.android.tasks.filter.view.type.recyclerview

import com.nordetia.android.tasks.filter.view.type.TaskTypeUIData

sealed class TaskTypeChangePayload {
    data class TaskTypeData(val data: TaskTypeUIData): TaskTypeChangePayload()
}
