/*
 * Models one task history entry read by Jackson and turns it into notification text. The raw
 * action string is mapped to a TaskAction case, which picks the string resource. For assign and
 * reassign entries, the recipient id chooses between second-person wording and an assignee named
 * from the team list.
 */
package com.nordetia.android.models

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.R
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class EnhancedTaskHistory(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("comment")
    val comment: String? = null,
    @JsonProperty("tasked_by")
    val taskedByUserId: Int = -1,
    @JsonProperty("tasked_for")
    val taskedForUserId: Int? = null,
    @JsonProperty("task_type")
    val taskType: String? = null,
    @JsonProperty("action")
    val action: String? = null,
    @JsonProperty("date")
    val date: Long,
    @JsonProperty("high_priority")
    val isHighPriority: Boolean,
) : Serializable {

    /**
     * Recomputed on each read from action. Null or any string outside the five known ones maps to
     * Unknown; for example, "archive" gives Unknown.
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

    /**
     * Finds the entry's creator by taskedByUserId. Returns null when no member matches, for
     * example when tasked_by was absent, the id stays -1, and no member has that id.
     */
    fun getUser(teamMembers: List<SproutUser>): SproutUser? {
        return teamMembers.find { taskedByUserId == it.id }
    }

    /**
     * recipientId is the user who will read the text, and teamMembers supplies names for other
     * assignees. Unknown actions produce an empty string.
     */
    fun getFormattedValueForNotification(
        context: Context,
        content: String = "",
        teamMembers: List<SproutUser>,
        recipientId: Int,
    ): String {
        return when (taskAction) {
            TaskAction.Assigned -> {
                // A null taskedForUserId never equals recipientId, so such entries take the
                // named-person path. For example, recipientId 7 with taskedForUserId 7 gives the
                // "to you" wording.
                if (recipientId == taskedForUserId) {
                    if (content.isNotEmpty()) {
                        context.getString(R.string.assigned_task_to_you_with_content, content)
                    } else {
                        context.getString(R.string.assigned_task_to_you)
                    }
                } else {
                    val forPerson =
                        teamMembers.find { person -> taskedForUserId == person.id }
                    // Falls back to the literal "Unknown" when the assignee id is null or is not
                    // found in teamMembers.
                    val forPersonName = forPerson?.getDisplayName(context) ?: "Unknown"
                    if (content.isNotEmpty()) {
                        context.getString(
                            R.string.assigned_task_to_person_with_content,
                            forPersonName,
                            content,
                        )
                    } else {
                        context.getString(R.string.assigned_task_to_person, forPersonName)
                    }
                }
            }

            TaskAction.ReAssigned -> {
                // Same choice as for Assigned, using the reassigned string resources.
                if (recipientId == taskedForUserId) {
                    if (content.isNotEmpty()) {
                        context.getString(R.string.reassigned_task_to_you_with_content, content)
                    } else {
                        context.getString(R.string.reassigned_task_to_you)
                    }
                } else {
                    val forPerson =
                        teamMembers.find { person -> taskedForUserId == person.id }
                    val forPersonName = forPerson?.getDisplayName(context) ?: "Unknown"
                    if (content.isNotEmpty()) {
                        context.getString(
                            R.string.reassigned_task_to_person_with_content,
                            forPersonName,
                            content,
                        )
                    } else {
                        context.getString(R.string.reassigned_task_to_person, forPersonName)
                    }
                }
            }

            TaskAction.Closed -> {
                // Closed and reopened entries never name the assignee; only the content changes
                // the wording.
                if (content.isNotEmpty()) {
                    context.getString(R.string.closed_task_with_content, content)
                } else {
                    context.getString(R.string.closed_task)
                }
            }

            TaskAction.ReOpened -> {
                if (content.isNotEmpty()) {
                    context.getString(R.string.reopened_with_content, content)
                } else {
                    context.getString(R.string.reopened)
                }
            }

            TaskAction.Commented -> {
                // Unlike the other cases, content is passed even when it is empty.
                return context.getString(R.string.commented_with_message, content)
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * Compares against tasked_by, the creator, not tasked_for.
     */
    fun isUserYou(userId: Int) = taskedByUserId == userId

    /**
     * Unknown covers every action string without a mapping.
     */
    sealed class TaskAction {
        object Assigned : TaskAction()
        object ReAssigned : TaskAction()
        object Commented : TaskAction()
        object Closed : TaskAction()
        object ReOpened : TaskAction()
        object Unknown : TaskAction()
    }
}
