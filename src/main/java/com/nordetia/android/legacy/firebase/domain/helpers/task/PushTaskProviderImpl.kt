/*
 * Builds the content of a TASK push notification from a raw PushNotification, and does all of that
 * work in the constructor. The constructor checks the required ids and finds the group in
 * GlobalData. It fetches the task detail and the team roster with blocking requests, downloads and
 * scales the sender's avatar, and composes the text stored for the notification. Missing required
 * data makes construction throw instead of yielding a partial object. Afterwards only
 * notificationCompatMessagesFromHistory does further work, rebuilding its list from taskDetail and
 * teamMembers on every read.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat.MessagingStyle
import com.fullstory.instrumentation.InstrumentInjector
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.nordetia.android.R
import com.nordetia.android.legacy.api.commands.CustomerTeamCommand
import com.nordetia.android.legacy.api.commands.GroupTeamCommand
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.tasks.api.TaskDetailCommand
import com.nordetia.android.legacy.tasks.api.TaskDetailDTO
import com.nordetia.android.legacy.tasks.api.TaskDetailResponse
import com.nordetia.android.legacy.tasks.extensions.toDTO
import com.nordetia.android.legacy.util.TextFormatter
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import timber.log.Timber

/**
 * The constructor opens a URL connection and reads the avatar stream, which is blocking network
 * I/O, so Android requires it to run off the main thread.
 */
class PushTaskProviderImpl @Deprecated("Create data class in PushProvider.kt to replace this.") constructor(
    notification: PushNotification,
    taskDetailCommand: TaskDetailCommand,
    private val customerTeamCommand: CustomerTeamCommand,
    private val groupTeamCommand: GroupTeamCommand,
    private val context: Context,
    private val globalData: GlobalData,
    private val textFormatter: TextFormatter
) : PushTaskProvider {
    override val pushMessageType = PushMessageType.TASK
    /**
     * Both are fixed empty strings, and notificationTitle is copied from contentText below.
     */
    override val contentTitle: CharSequence = ""
    override val contentText: CharSequence = ""

    override val taskId: Int
    override val recipientId: Int
    override val groupId: Int
    override val group: Group
    override val groupName: String
    override val customerId: Int
    override val taskComment: String
    override val scopeId: Int
    override val taskDetail: TaskDetailDTO
    override val taskedUser: SproutUser?
    override val senderImageUrl: String
    override val avatarImage: Bitmap
    override val taskNotificationMessageForDb: String
    override val notificationTitle: String
    override val timestamp: Long

    private val taskActor: String
    private val taskActionVerb: String
    private val teamMembers: List<SproutUser>
    private val sender: SproutUser

    /**
     * Order matters here: getTaskDetail reads taskId and groupId, and getTeamMembers reads group,
     * so these must be assigned before those calls or the calls would see default values.
     */
    init {
        //Throw if a field we absolutely need is null
        taskId = notification.taskId ?: throw IllegalArgumentException("No taskId found for Task Notification.")
        recipientId = notification.recipientId ?: throw IllegalArgumentException("No recipientId found for Task Notification.")
        groupId = notification.groupId ?: throw IllegalArgumentException("No groupId found for Task Notification.")
        group = globalData.groupList.firstOrNull { it.id == groupId } ?: throw IllegalStateException("Group could not be found when parsing Task Notification")
        groupName = group.name
        // The notification's customerId only decides whether to look one up. The stored id comes
        // from the matched group's customer, and an absent value gives -1.
        customerId = notification.customerId?.toInt()?.let {
            globalData.groupList.firstOrNull { it.id == groupId }?.customer?.id
                ?: throw IllegalStateException("Could not parse customerId when parsing Task Notification.")
        } ?: -1 //Customer Id is nullable in the notification

        taskActor = notification.taskActor ?: throw IllegalArgumentException("No taskActor found for Task Notification.")
        taskComment = notification.taskComment ?: ""
        // capitalize only uppercases the first character, so "assigned task to you" becomes
        // "Assigned task to you". This matches the case-sensitive contains checks in
        // getTaskNotificationMessageForDb.
        val assignText = notification.taskAction?.capitalize() ?: throw IllegalArgumentException("No taskAction found for Task Notification.")
        val spaceIndex = assignText.indexOf(' ')
        // Keeps the first word, so "Closed the task" gives "Closed". Text with no space is kept
        // whole.
        taskActionVerb = if (spaceIndex != -1) assignText.substring(0, spaceIndex) else assignText
        scopeId = PushNotificationIdGenerator.getNotificationId(PushMessageType.TASK, taskId)
        taskDetail = getTaskDetail(taskDetailCommand)
        // The last history entry is treated as the current action, and an empty history throws
        // IndexOutOfBoundsException here.
        val currentHistory = taskDetail.history[taskDetail.history.size - 1]
        teamMembers = getTeamMembers()
        // Null when the recipient is not in the roster, for example when the roster request failed
        // and returned an empty list.
        taskedUser = teamMembers.firstOrNull{ it.id == recipientId }
        // An empty roster always ends up here as an IllegalStateException.
        sender = teamMembers.firstOrNull{ currentHistory.taskedByUserId == it.id } ?: throw IllegalStateException("Could not find sender in task history to process task notification.")
        senderImageUrl = sender.getImageUrl(globalData.accessToken)
        val imageUrl = try {
            URL(senderImageUrl)
        }catch(e: MalformedURLException){
            // The MalformedURLException itself is not attached to the new exception.
            throw IllegalStateException("Could not get valid Sender Image Url when parsing Task Notification.")
        }
        avatarImage = try {
            val inputStream = (FirebasePerfUrlConnection.instrument(InstrumentInjector.urlconnection_wrapInstance(imageUrl.openConnection())) as URLConnection).inputStream
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            // Scales to a fixed 128×128 with filtering, whatever the source aspect ratio.
            Bitmap.createScaledBitmap(bitmap, 128, 128, true)
        }catch(e: IOException){
            Timber.e(e, "Could not generate bitmap for sender avatar when parsing task notification.")
            throw IllegalStateException("Could not generate bitmap for sender avatar when parsing task notification.")
        }
        // Only an inbox-message task detail is passed on, so a Reassigned text can include the
        // tasked message. Every other detail type falls back to "Unknown".
        taskNotificationMessageForDb = sender.getDisplayName(context).let { firstName ->
                when (taskDetail) {
                    is TaskDetailDTO.InboxMessageTaskDetailDTO -> getTaskNotificationMessageForDb(firstName, assignText, taskComment, taskDetail)
                    else -> getTaskNotificationMessageForDb(firstName, assignText, taskComment)
                }
            }
        // contentText is the empty string above, so the title is empty too.
        notificationTitle = contentText.toString()
        // The history date is multiplied as seconds to get milliseconds, for example 1,500 becomes
        // 1,500,000.
        timestamp = currentHistory.date * 1000
    }

    /**
     * This is a getter, so the list is rebuilt from taskDetail on every read. Sender names are
     * shortened by textFormatter to first name and last initial.
     */
    override val notificationCompatMessagesFromHistory: List<MessagingStyle.Message> get() {
        val messageHistory = taskDetail.history.map {
            val userYou = it.isUserYou(recipientId)
            val user = it.getUser(teamMembers)
            MessagingStyle.Message(
                it.getFormattedValueForNotification(
                    context,
                    it.comment ?: "",
                    teamMembers,
                    recipientId
                ),
                it.date * 1000, if (userYou) null else textFormatter.getFirstNameAndLastInitial( //Returning a null text will show 'You' for this message, the 'Unknown' text will show when we can't get the user
                    user?.getDisplayName(context)
                        ?: "Unknown"
                )
            )
        }

        //If we have more than 5 messages, keep only the 4 most recent ones behind a summary entry.
        return messageHistory.also {
            // Example: with 7 entries, the first 3 are dropped and a summary reading "3 older
            // activities..." goes first. It takes the timestamp of the oldest kept message. With 5
            // or fewer entries the full list is returned unchanged.
            if (taskDetail.history.size > 5) {
                val melted = messageHistory.size - 4
                messageHistory.drop(taskDetail.history.size - 4).toMutableList().also {
                    it.add(
                        0,
                        MessagingStyle.Message(
                            "$melted older activities...",
                            it.first().timestamp,
                            "▲"
                        )
                    )
                }.also {
                    return it
                }
            }
        }
    }

    private fun getTaskDetail(taskDetailCommand: TaskDetailCommand): TaskDetailDTO {
        // Copied to locals because inside apply an unqualified groupId or taskId would resolve to
        // the command's own property, not this provider's.
        val groupId = groupId
        val taskId = taskId
        taskDetailCommand.apply {
            accessToken = globalData.accessToken
            this.groupId = groupId
            this.taskId = taskId
        }
        // Exceptions from the request or a response of another type propagate out of the
        // constructor.
        return (taskDetailCommand.requestOnThisThread(0) as TaskDetailResponse).toDTO()
    }

    private fun getTeamMembers(): List<SproutUser> {
        val requestBuilder: SproutApiCommand<List<SproutUser>>
        // Cross-group collaboration in a non-personal group loads the whole customer's team, and
        // any other group loads only its own members.
        if (group.hasCrossGroupCollaboration() && !group.is_personal) {
            requestBuilder = customerTeamCommand.apply {
                accessToken = globalData.accessToken
                setCustomerId(this@PushTaskProviderImpl.group.customer.id)
            }
        } else {
            requestBuilder = groupTeamCommand.apply {
                accessToken = globalData.accessToken
                setGroupId(this@PushTaskProviderImpl.group.id)
            }
        }
        try {
            return requestBuilder.requestOnThisThread(0) as List<SproutUser>
        }catch(e: Exception){
            return emptyList()
        }
    }

    /**
     * Picks a string resource by which action word the capitalized action text contains. Assigned
     * and Closed texts use the shortened name and include the comment only when it is non-empty.
     * The Reassigned text uses the raw user string and the inbox message text instead of the
     * comment.
     */
    private fun getTaskNotificationMessageForDb(user: String, action: String, content: String?, taskDetail: TaskDetailDTO.InboxMessageTaskDetailDTO? = null): String {
        if (action.isEmpty()) return ""
        val message = taskDetail?.taskedContent?.message?.text ?: "Unknown"
        val name = textFormatter.getFirstNameAndLastInitial(user)
        return when {
            // contains is case-sensitive, so "Reassigned" does not match here: its "assigned" is
            // lowercase.
            action.contains("Assigned") -> {
                when {
                    content != null && content.isNotEmpty() -> {
                        val recipient = getRecipientFromAssignString(action)
                        when {
                            // Example: "Assigned task to you" gives the recipient "you" and
                            // selects the to-you resource.
                            recipient == "you" -> {
                                context.getString(
                                    R.string.x_assigned_task_to_you_with_message,
                                    name,
                                    content
                                )
                            }
                            else -> {
                                context.getString(
                                    R.string.x_assigned_task_to_person_with_message,
                                    name,
                                    recipient,
                                    content
                                )
                            }
                        }
                    }
                    else -> {
                        val recipient = getRecipientFromAssignString(action)
                        when {
                            recipient.equals("you") -> {
                                context.getString(R.string.x_assigned_task_to_you, name)
                            }
                            else -> {
                                context.getString(
                                    R.string.x_assigned_task_to_person,
                                    name,
                                    recipient
                                )
                            }
                        }
                    }
                }
            }
            action.contains("Reassigned") -> {
                when (getRecipientFromAssignString(action)) {
                    "you" -> {
                        context.getString(
                            R.string.x_reassigned_task_to_you_with_message,
                            user,
                            message
                        )
                    }
                    else -> {
                        context.getString(
                            R.string.x_reassigned_task_to_person_with_message,
                            user,
                            getRecipientFromAssignString(action),
                            message
                        )
                    }
                }
            }
            action.contains("Closed") -> {
                when {
                    content != null && content.isNotEmpty() -> {
                        context.getString(R.string.x_closed_message, name, content)
                    }
                    else -> {
                        context.getString(R.string.x_closed, name)
                    }
                }
            }
            action.contains("Commented") -> {
                // content is the task comment, which the constructor defaults to "" when the
                // notification has none.
                context.getString(R.string.x_commented, name, content)
            }
            else -> {
                // An unrecognized action is logged and gives an empty stored message.
                Timber.e("Could not get valid task message from task action when parsing task notification.")
                ""
            }
        }
    }

    /**
     * Joins every word after the first "to" with single spaces. "Assigned task to you" splits into
     * four words, the flag is set at "to", and "you" is the last index, so no space follows it and
     * the result is "you". Text without a "to" word gives "".
     */
    private fun getRecipientFromAssignString(assignText: String?): String {
        if (assignText == null || assignText.isEmpty()) return ""
        val splitText = assignText.split(" ")
        val wasPreviousWordTo = false
        return splitText.foldIndexed(
            Pair(
                StringBuilder(),
                wasPreviousWordTo
            )
        ) { index, (recipient, wasPreviousWordTo), word ->
            when {
                // Once set, the flag stays true, so a later "to" is appended as an ordinary word.
                wasPreviousWordTo -> {
                    recipient.append(word)
                    recipient.append(if (index != splitText.size - 1) " " else "")
                }
                word == "to" -> return@foldIndexed recipient to true //Keep fold iterating to build the rest of the recipient String, but we won't process the contents of the list until the next iteration
            }
            recipient to wasPreviousWordTo
        }.let {
            return it.first.toString()
        }
    }

}
