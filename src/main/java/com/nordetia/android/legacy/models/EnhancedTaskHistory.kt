/*
 * Models one entry in a task's history, which Jackson reads from JSON while ignoring unknown keys,
 * and turns that entry into notification text. The raw action string is mapped to a sealed
 * TaskAction each time it is read. getFormattedValueForNotification branches on that action, on
 * whether the recipient is the assignee and on whether extra content was given, then picks a
 * string resource. isUserYou and getUser both work from the user who made the change, and getUser
 * looks that user up in a team list the caller supplies.
 */
package com.nordetia.android.legacy.models

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.R
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class EnhancedTaskHistory(
    @JsonProperty("id") val id: Int,
    @JsonProperty("comment") val comment: String? = null,
    @JsonProperty("tasked_by") val taskedByUserId: Int = -1,
    @JsonProperty("tasked_for") val taskedForUserId: Int? = null,
    @JsonProperty("task_type") val taskType: String? = null,
    @JsonProperty("action") val action: String? = null,
    @JsonProperty("date") val date: Long,
    @JsonProperty("high_priority") val isHighPriority: Boolean
) : Serializable {

    /**
     * This is recomputed on every read. Any other action string, including null, maps to Unknown,
     * and Unknown produces empty notification text.
     */
    private val taskAction: TaskAction
        get() = when (action) {
            "reopen" -> TaskAction.ReOpened
            "reassign" -> TaskAction.ReAssigned
            "new" -> TaskAction.Assigned
            "close" -> TaskAction.Closed
            "comment" -> TaskAction.Commented
            else -> TaskAction.Unknown
        }

    fun getFormattedValueForNotification(
        context: Context,
        content: String = "",
        teamMembers: List<SproutUser>,
        recipientId: Int
    ): String {
        return when (taskAction) {
            is TaskAction.Assigned -> {
                // The third-person wording is used when no assignee is recorded or the recipient
                // is someone else. For example, with taskedForUserId 7, a recipientId of 7 takes
                // the "you" branch, while a recipientId of 9 names user 7.
                if (taskedForUserId == null || recipientId != taskedForUserId) {
                    val assignedToUser: SproutUser? =
                        teamMembers.firstOrNull { user -> (user.id == taskedForUserId) }
                    // The literal "Unknown" is used when the assignee id is null or that user is
                    // not in teamMembers.
                    val name = assignedToUser?.getDisplayName(context) ?: "Unknown"
                    // Empty content selects the resource that has no content placeholder.
                    if (content.isNotEmpty()) {
                        context.getString(R.string.assigned_task_to_person_with_content, name, content)
                    } else {
                        context.getString(R.string.assigned_task_to_person, name)
                    }
                } else {
                    if (content.isNotEmpty()) {
                        context.getString(R.string.assigned_task_to_you_with_content, content)
                    } else {
                        context.getString(R.string.assigned_task_to_you)
                    }
                }
            }
            is TaskAction.ReAssigned -> {
                // The reassign branch follows the same recipient test and name fallback as the
                // assign branch.
                if (taskedForUserId == null || recipientId != taskedForUserId) {
                    val assignedToUser: SproutUser? =
                        teamMembers.firstOrNull { user -> (user.id == taskedForUserId) }
                    val name = assignedToUser?.getDisplayName(context) ?: "Unknown"
                    if (content.isNotEmpty()) {
                        context.getString(R.string.reassigned_task_to_person_with_content, name, content)
                    } else {
                        context.getString(R.string.reassigned_task_to_person, name)
                    }
                } else {
                    if (content.isNotEmpty()) {
                        context.getString(R.string.reassigned_task_to_you_with_content, content)
                    } else {
                        context.getString(R.string.reassigned_task_to_you)
                    }
                }
            }
            is TaskAction.Closed -> {
                if (content.isNotEmpty()) {
                    context.getString(R.string.closed_task_with_content, content)
                } else {
                    context.getString(R.string.closed_task)
                }
            }
            is TaskAction.ReOpened -> {
                if (content.isNotEmpty()) {
                    context.getString(R.string.reopened_with_content, content)
                } else {
                    context.getString(R.string.reopened)
                }
            }
            is TaskAction.Commented -> context.getString(R.string.commented_with_message, content)
            else -> ""
        }
    }

    /**
     * This compares against the user who made the change, not the assignee.
     */
    fun isUserYou(userId: Int): Boolean = taskedByUserId == userId

    /**
     * Returns null when that user is not in the list, which includes the default id of -1 used
     * when tasked_by is missing.
     */
    fun getUser(teamMembers: List<SproutUser>): SproutUser? =
        teamMembers.firstOrNull { user -> taskedByUserId == user.id }

    /**
     * Each case is a stateless singleton, so the when above matches them by type.
     */
    sealed class TaskAction {
        object Assigned : TaskAction()
        object ReAssigned : TaskAction()
        object Closed : TaskAction()
        object ReOpened : TaskAction()
        object Commented : TaskAction()
        object Unknown : TaskAction()
    }
}
