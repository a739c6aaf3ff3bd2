/*
 * Builds all task notification data eagerly in the constructor from a push payload map. It parses
 * the required keys, then finds the group in GlobalData. It then fetches task detail and team
 * members with requests made during construction, and downloads the sender's avatar. Property
 * initializers run top to bottom, so each may only use properties declared above it. Missing keys
 * and failed lookups throw IllegalArgumentException or IllegalStateException, so a finished
 * instance holds complete data; the team fetch instead falls back to an empty list. The history is
 * mapped on demand to MessagingStyle messages, trimmed to the latest items.
 */
package com.nordetia.android.firebase.helpers.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.nordetia.android.R
import com.nordetia.android.api.commands.CustomerTeamCommand
import com.nordetia.android.api.commands.GroupTeamCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Group
import com.nordetia.android.models.SproutUser
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import com.nordetia.android.tasks.api.TaskDetailCommand
import com.nordetia.android.tasks.api.TaskDetailDTO
import com.nordetia.android.tasks.api.TaskDetailResponse
import com.nordetia.android.tasks.extensions.toDTO
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import timber.log.Timber

class PushTaskProviderImpl(
    data: Map<String, String>,
    taskDetailCommand: TaskDetailCommand,
    private val customerTeamCommand: CustomerTeamCommand,
    private val groupTeamCommand: GroupTeamCommand,
    private val context: Context,
    private val globalData: GlobalData
) : PushTaskProvider {

    override val pushMessageType: PushMessageType = PushMessageType.TASK
    override val contentTitle: CharSequence = ""
    override val contentText: CharSequence = ""
    /**
     * A missing key throws IllegalArgumentException, and a non-numeric value throws
     * NumberFormatException from toInt.
     */
    override val taskId: Int = data["task_id"]?.toInt()
        ?: throw IllegalArgumentException("No taskId found for Task Notification.")
    override val recipientId: Int = data["recipient_id"]?.toInt()
        ?: throw IllegalArgumentException("No recipientId found for Task Notification.")
    override val groupId: Int = data["group_id"]?.toInt()
        ?: throw IllegalArgumentException("No groupId found for Task Notification.")
    /**
     * The group must already be loaded into globalData.groupList; no fetch is attempted here.
     */
    override val group: Group = globalData.groupList.firstOrNull { it.id == groupId }
        ?: throw IllegalStateException("Group could not be found when parsing Task Notification")
    override val groupName: String = group.name
    /**
     * Falls back to the group's customer id when the payload has no customer_id; throws only if
     * both are absent.
     */
    override val customerId: Int = data["customer_id"]?.toInt()
        ?: group.customer?.id
        ?: throw IllegalStateException("Could not parse customerId when parsing Task Notification.")
    private val taskActor: String = data["task_actor"]
        ?: throw IllegalArgumentException("No taskActor found for Task Notification.")
    override val taskComment: String = data["task_comment"] ?: ""
    /**
     * Only the first character is uppercased, e.g. "assigned to you" becomes "Assigned to you".
     * The case-sensitive contains checks in getTaskNotificationMessageForDb depend on this.
     */
    private val taskAction: String = (data["task_action"]
        ?: throw IllegalArgumentException("No taskAction found for Task Notification."))
        .capitalize()
    /**
     * Keeps the first word, e.g. "Assigned to you" gives "Assigned"; an action without spaces is
     * kept whole.
     */
    private val taskActionVerb: String = taskAction
        .let { if (it.contains(" ")) it.substringBefore(" ") else it }

    override val scopeId: Int = PushNotificationIdGenerator.getNotificationId(pushMessageType, taskId)

    /**
     * Fetched before history, which calls last() and throws NoSuchElementException if the task has
     * no history items.
     */
    override val taskDetail = getTaskDetail(taskDetailCommand)
    //Returning the latest history item from the list.
    private val history = taskDetail.history.last()
    private val teamMembers = getTeamMembers()
    /**
     * Null when the recipient is not among the fetched members, including when the team fetch
     * failed and returned an empty list.
     */
    override val taskedUser = teamMembers.firstOrNull { it.id == recipientId }
    /**
     * The sender is whoever tasked the latest history item; with an empty team list this always
     * throws.
     */
    private val sender =
        teamMembers.firstOrNull { history.taskedByUserId == it.id } ?: throw IllegalStateException(
            "Could not find sender in task history to process task notification."
        )
    override val senderImageUrl = sender.getImageUrl(globalData.accessToken)
    /**
     * Downloads the sender image through a Firebase Performance instrumented connection and scales
     * it to 128 by 128 with filtering. A bad URL and I/O failures both end in
     * IllegalStateException, and only the I/O case is logged.
     */
    override val avatarImage: Bitmap = try {
        Bitmap.createScaledBitmap(
            (FirebasePerfUrlConnection.instrument(URL(senderImageUrl).openConnection()) as URLConnection)
                .inputStream.let { stream -> BitmapFactory.decodeStream(stream).also { stream.close() } },
            128,
            128,
            true
        )
    } catch (e: MalformedURLException) {
        throw IllegalStateException("Could not get valid Sender Image Url when parsing Task Notification.")
    } catch (e: IOException) {
        Timber.e(e, "Could not generate bitmap for sender avatar when parsing task notification.")
        throw IllegalStateException("Could not generate bitmap for sender avatar when parsing task notification.")
    }

    /**
     * Only inbox-message task details supply tasked content text; other detail types pass null, so
     * "Unknown" appears as the content.
     */
    override val taskNotificationMessageForDb = sender.getDisplayName(context).let { senderName ->
        if (taskDetail is TaskDetailDTO.InboxMessageTaskDetailDTO) {
            getTaskNotificationMessageForDb(senderName, taskAction, taskComment, taskDetail)
        } else {
            getTaskNotificationMessageForDb(senderName, taskAction, taskComment)
        }
    }
    /**
     * contentText is the empty string, so this title is empty as well.
     */
    override val notificationTitle: String = contentText.toString()
    /**
     * History dates are in seconds; multiplying by 1000 gives the milliseconds notifications
     * expect.
     */
    override val timestamp: Long = history.date * 1000

    override fun getNotificationCompatMessagesFromHistory(): List<NotificationCompat.MessagingStyle.Message> {
        val fullList = taskDetail.history.map { taskHistoryItem ->
            val youAreUser = taskHistoryItem.isUserYou(recipientId)
            val historyItemUser = taskHistoryItem.getUser(teamMembers)
            val contentValue = taskHistoryItem.getFormattedValueForNotification(
                context = context,
                comment = taskHistoryItem.comment ?: "",
                teamMembers = teamMembers,
                recipientId = recipientId
            )
            val sender = when {
                youAreUser -> null // Set the sender to null for an outgoing message
                historyItemUser != null -> historyItemUser.getDisplayName(context) ?: "Unknown"
                else -> "Unknown"
            }
            NotificationCompat.MessagingStyle.Message(
                contentValue,
                taskHistoryItem.date * 1000,
                sender
            )
        }.toMutableList()
        // Keeps at most five messages. For example, 8 items give olderActivities = 4: the first 4
        // are dropped, the last 4 are kept, and a summary "4 older activities..." is prepended.
        // Five or fewer items are returned unchanged.
        val historySize = taskDetail.history.size
        if (historySize > 5) {
            val olderActivities = historySize - 4
            val neededHistoryItems = fullList.drop(olderActivities).toMutableList()
            neededHistoryItems.add(
                0,
                NotificationCompat.MessagingStyle.Message(
                    "$olderActivities older activities...",
                    neededHistoryItems.first().timestamp,
                    "▲"
                )
            )
            return neededHistoryItems
        }
        return fullList
    }

    private fun getTaskDetail(taskDetailCommand: TaskDetailCommand): TaskDetailDTO {
        // Configures the shared command with token, group and task ids before the request. The
        // cast throws ClassCastException if the response has another type.
        val apiResponse = taskDetailCommand.apply {
            setAccessToken(globalData.accessToken)
            setGroupId(groupId)
            setTaskId(taskId)
        }.requestOnThisThread(0) as TaskDetailResponse
        return apiResponse.toDTO()
    }

    /**
     * Uses the customer-wide team when the group collaborates across groups and is not personal,
     * otherwise the group's own team. Any request failure yields an empty list rather than an
     * exception.
     */
    private fun getTeamMembers(): List<SproutUser> {
        val hasCollaboratingNetworks = group.hasCrossGroupCollaboration()
        val isNotPersonalGroup = !group.is_personal
        val teamMemberCommand =
            if (hasCollaboratingNetworks && isNotPersonalGroup) {
                customerTeamCommand.apply {
                    setAccessToken(globalData.accessToken)
                    // Throws NullPointerException if the group has no customer or the customer has
                    // no id.
                    setCustomerId(group.customer!!.id!!)
                }
            } else {
                groupTeamCommand.apply {
                    setAccessToken(globalData.accessToken)
                    setGroupId(group.id!!)
                }
            }
        return try {
            teamMemberCommand.requestOnThisThread(0) as List<SproutUser>
        } catch (exception: Exception) {
            emptyList()
        }
    }

    /**
     * Picks a localized template from keywords in the capitalized action; an empty action yields
     * the empty string. The checks are case-sensitive, so "Reassigned" does not match "Assigned".
     * Unmatched actions are logged and yield the empty string.
     */
    private fun getTaskNotificationMessageForDb(
        user: String?,
        action: String,
        content: String,
        taskDetail: TaskDetailDTO.InboxMessageTaskDetailDTO? = null
    ): String {
        if (action.isEmpty()) {
            return ""
        }
        val taskedSproutContent = taskDetail?.taskedContent?.message?.text ?: "Unknown"
        return when {
            action.contains("Assigned") -> {
                val taskAssignedToUser = getRecipientFromAssignString(action)
                // Exact comparison, so a recipient spelled "You" uses the person template with
                // "You" as the name.
                if (taskAssignedToUser == "you") {
                    context.getString(
                        R.string.x_assigned_task_to_you_with_message,
                        user,
                        taskedSproutContent
                    )
                } else {
                    context.getString(
                        R.string.x_assigned_task_to_person_with_message,
                        user,
                        taskAssignedToUser,
                        taskedSproutContent
                    )
                }
            }
            action.contains("Reassigned") -> {
                val taskReassignedToUser = getRecipientFromAssignString(action)
                if (taskReassignedToUser == "you") {
                    context.getString(
                        R.string.x_reassigned_task_to_you_with_message,
                        user,
                        taskedSproutContent
                    )
                } else {
                    context.getString(
                        R.string.x_reassigned_task_to_person_with_message,
                        user,
                        taskReassignedToUser,
                        taskedSproutContent
                    )
                }
            }
            action.contains("Closed") -> {
                context.getString(R.string.x_closed_message, user, taskedSproutContent)
            }
            action.contains("Commented") -> {
                // Commented actions show the payload's task comment instead of the tasked content.
                context.getString(R.string.x_commented, user, content)
            }
            else -> {
                Timber.e("Could not get valid task message from task action when parsing task notification.")
                ""
            }
        }
    }

    /**
     * Returns every word after the first "to", joined with single spaces. For example, "Assigned
     * to you" gives "you" and "Reassigned to Sales Team" gives "Sales Team". Without a "to" the
     * result is empty, and later "to" words are kept as part of the name.
     */
    private fun getRecipientFromAssignString(assignText: String): String {
        if (assignText.isEmpty()) return ""
        val recipient = StringBuilder()
        val words = assignText.split(" ")
        var token = false
        for (index in words.indices) {
            if (token) {
                recipient.append(words[index])
                // Skipping the separator after the last word leaves no trailing space, so the
                // "you" comparison can match.
                if (index != words.size - 1) {
                    recipient.append(" ")
                }
            }
            if (words[index] == "to") {
                token = true
            }
        }
        return recipient.toString()
    }

}
