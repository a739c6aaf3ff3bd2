/*
 * Turns each TaskDetailResponse subtype into the matching TaskDetailDTO subtype. Every branch
 * copies the same shared fields, replaces a null comment with an empty string and derives
 * closedDate, isOpen and isCompleted from the nullable closedDate. The JvmName makes Java callers
 * see toDTO as a static method of TaskDetailAPIExtensions. Because the when is an expression
 * without else, adding another TaskDetailResponse subtype stops this from compiling until it has a
 * branch.
 */
@file:JvmName("TaskDetailAPIExtensions")

package com.nordetia.android.legacy.tasks.extensions

import com.nordetia.android.legacy.tasks.api.TaskDetailDTO
import com.nordetia.android.legacy.tasks.api.TaskDetailResponse

fun TaskDetailResponse.toDTO(): TaskDetailDTO = when (this) {
    is TaskDetailResponse.InboxMessageTaskDetailResponse -> {
        // closedDate drives three fields. When it is null, closedDate becomes -1, isOpen is true
        // and isCompleted is false; a closed date of 1000 gives isOpen false and isCompleted true.
        TaskDetailDTO.InboxMessageTaskDetailDTO(
            id = this.id,
            comment = this.comment ?: "",
            taskedByUserId = this.taskedByUserId,
            taskedForUserId = this.taskedForUserId,
            type = this.type,
            isHighPriority = this.isHighPriority,
            closedDate = this.closedDate ?: -1,
            createdDate = this.createdDate,
            forGuId = this.forGuId,
            history = this.history,
            actions = this.actions,
            isOpen = this.closedDate == null,
            isCompleted = this.closedDate != null,
            taskedContent = this.taskedContent,
        )
    }
    is TaskDetailResponse.TwitterProfileTaskDetailResponse -> {
        // The profile branch applies the same closedDate rule as the message branch and passes
        // through the profile response's own taskedContent.
        TaskDetailDTO.TwitterProfileTaskDetailDTO(
            id = this.id,
            comment = this.comment ?: "",
            taskedByUserId = this.taskedByUserId,
            taskedForUserId = this.taskedForUserId,
            type = this.type,
            isHighPriority = this.isHighPriority,
            closedDate = this.closedDate ?: -1,
            createdDate = this.createdDate,
            forGuId = this.forGuId,
            history = this.history,
            actions = this.actions,
            isOpen = this.closedDate == null,
            isCompleted = this.closedDate != null,
            taskedContent = this.taskedContent,
        )
    }
    is TaskDetailResponse.UnknownTypeResponse -> {
        // The unknown DTO has no taskedContent. An UnknownTypeResponse from TaskDetailCommand
        // carries only its default field values, and this branch copies those defaults.
        TaskDetailDTO.UnknownTaskDetailDTO(
            id = this.id,
            comment = this.comment ?: "",
            taskedByUserId = this.taskedByUserId,
            taskedForUserId = this.taskedForUserId,
            type = this.type,
            isHighPriority = this.isHighPriority,
            closedDate = this.closedDate ?: -1,
            createdDate = this.createdDate,
            forGuId = this.forGuId,
            history = this.history,
            actions = this.actions,
            isOpen = this.closedDate == null,
            isCompleted = this.closedDate != null,
        )
    }
}
