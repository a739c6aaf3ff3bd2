/*
 * Payload type for a partial rebind that carries one row's updated type data.
 */
package com.nordetia.android.legacy.tasks.filter.view.type.recyclerview

import com.nordetia.android.legacy.tasks.filter.view.type.TaskTypeUIData

sealed class TaskTypeChangePayload {

    data class TaskTypeData(val data: TaskTypeUIData) : TaskTypeChangePayload()
}
