package com.nordetia.android.tasks.api

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.models.EnhancedTaskDetailActions
import com.nordetia.android.models.EnhancedTaskHistory
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.User
import kotlinx.android.parcel.Parcelize

/**
 * The api response for a task detail contains different JSON data depending on the type of task that
 * was loaded. This represents that with one subclass per task type, each holding its tasked content
 * alongside the `TaskDetailResponse` it was built from.
 */
sealed class TaskDetailDTO(taskDetailResponse: TaskDetailResponse) : Parcelable {
    /**
     * Each subclass keeps the response as a constructor property so Parcelize writes it and
     * rebuilds the base fields after unparcelling.
     */
    @Parcelize
    data class InboxMessageTaskDetailDTO(
        private val taskDetailResponse: TaskDetailResponse,
        val taskedContent: InboxMessage,
    ) : TaskDetailDTO(taskDetailResponse)

    @Parcelize
    data class TwitterProfileTaskDetailDTO(
        private val taskDetailResponse: TaskDetailResponse,
        val taskedContent: User,
    ) : TaskDetailDTO(taskDetailResponse)

    @Parcelize
    data class UnknownTaskDetailDTO(private val taskDetailResponse: TaskDetailResponse) :
        TaskDetailDTO(taskDetailResponse)

    /**
     * Base fields are copied once when the object is built; nullable values get fallbacks here.
     */
    val id: Int = taskDetailResponse.id
    /**
     * A null comment becomes an empty string, so callers never see null.
     */
    val comment: String = taskDetailResponse.comment ?: ""
    val taskedByUserId: Int = taskDetailResponse.taskedByUserId
    val taskedForUserId: Int = taskDetailResponse.taskedForUserId
    val type: String = taskDetailResponse.type
    val isHighPriority: Boolean = taskDetailResponse.isHighPriority
    /**
     * A null closedDate becomes -1, so callers should treat negative values as not closed.
     */
    val closedDate: Long = taskDetailResponse.closedDate ?: -1L
    val createdDate: Long = taskDetailResponse.createdDate
    val forGuId: String = taskDetailResponse.forGuId
    val history: List<EnhancedTaskHistory> = taskDetailResponse.history
    val actions: EnhancedTaskDetailActions = taskDetailResponse.actions
    val isOpen: Boolean = taskDetailResponse.isOpen
    val isCompleted: Boolean = taskDetailResponse.isCompleted
}
