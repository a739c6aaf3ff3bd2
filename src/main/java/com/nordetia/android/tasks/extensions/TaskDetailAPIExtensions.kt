/*
 * Turns a parsed task detail response into the matching DTO subtype, keeping the response itself
 * together with its typed tasked content.
 */
@file:JvmName("TaskDetailAPIExtensions")

package com.nordetia.android.tasks.extensions

import com.nordetia.android.tasks.api.TaskDetailDTO
import com.nordetia.android.tasks.api.TaskDetailResponse
import com.nordetia.android.tasks.api.TaskDetailResponse.InboxMessageTaskDetailResponse
import com.nordetia.android.tasks.api.TaskDetailResponse.TwitterProfileTaskDetailResponse

@Suppress("IMPLICIT_CAST_TO_ANY")
fun TaskDetailResponse.toDTO(): TaskDetailDTO {
    // UnknownTypeResponse and any other subtype fall through to else and become
    // UnknownTaskDetailDTO, which wraps only the response.
    return when(this) {

        is InboxMessageTaskDetailResponse ->
            TaskDetailDTO.InboxMessageTaskDetailDTO(
                taskResponse = this,
                taskedContent = taskedContent
            )

        is TwitterProfileTaskDetailResponse ->
            TaskDetailDTO.TwitterProfileTaskDetailDTO(
                taskResponse = this,
                taskedContent = taskedContent
            )

        else -> TaskDetailDTO.UnknownTaskDetailDTO(this)

    }
}
