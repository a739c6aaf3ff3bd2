/*
 * Builds the contents of an Instagram reminder push notification. The constructor reads the
 * required ids from the push data, finds the matching group and configures detailCommand with the
 * access token, reminder id and customer id. It then fetches the Reminder synchronously on the
 * calling thread, and the body wording depends on whether the recipient wrote the reminder.
 * Missing keys throw IllegalArgumentException and non-numeric values throw NumberFormatException.
 */
package com.nordetia.android.firebase.helpers.reminder

import android.content.Context
import com.nordetia.android.R
import com.nordetia.android.api.commands.ReminderCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Group
import com.nordetia.android.models.Network
import com.nordetia.android.models.reminders.Reminder
import java.util.LinkedHashSet

class PushReminderProviderImpl @Throws(IllegalArgumentException::class, IllegalStateException::class, Exception::class) constructor(
    context: Context,
    data: MutableMap<String, String>,
    detailCommand: ReminderCommand,
    globalData: GlobalData
) : PushReminderProvider {

    override val pushMessageType = PushMessageType.IG_REMINDER_NOTIFICATION

    override val cpId: Int
    override val customerId: Int
    override val groupId: Int
    override val groupIds: LinkedHashSet<Int>
    override val message: Reminder
    override val groupForReminder: Group

    override val messageId: Int
    override val recipientId: Int

    override val scopeId: Int

    override val contentTitle: CharSequence = context.getString(R.string.publish_to_instagram)
    override val contentText: CharSequence
    override val timestamp: Long

    init {
        // Required notification data.
        this.cpId = data["cp_id"]?.toInt() ?: throw IllegalArgumentException("No cp_id in reminder notification.")
        this.customerId = data["customer_id"]?.toInt() ?: throw IllegalArgumentException("No customer_id in reminder notification.")
        this.groupId = data["group_id"]?.toInt() ?: throw IllegalArgumentException("No group_id in reminder notification.")

        this.messageId = data["notification_id"]?.toInt() ?: throw IllegalArgumentException("No notification_id in reminder notification.")
        this.recipientId = data["recipient_id"]?.toInt() ?: throw IllegalArgumentException("No recipient_id in reminder notification.")

        // Here the scope id is the notification id itself, not a generated one.
        this.scopeId = messageId

        groupForReminder = globalData.groupList.find { it.id == groupId } ?: throw IllegalStateException("Could not find group for given groupId")

        // The command's fields must all be set before the request below, because the request sends
        // them.
        detailCommand.accessToken = globalData.accessToken
        detailCommand.reminderId = messageId
        detailCommand.customerId = customerId

        // This blocks the current thread, and the cast fails with ClassCastException if the
        // command returns anything other than a Reminder.
        message = detailCommand.requestOnThisThread(0) as Reminder

        val instagramNetwork: Network = message.network
        val netUsername = instagramNetwork.usernameOrScreennameWithPrefix
        val authorName = message.author.getDisplayName(context)

        // When the recipient wrote the reminder, the text names only the network user; otherwise
        // it names the author as well.
        contentText = if (message.author.id == recipientId) {
            context.getString(R.string.instagram_publishing_notification_title_from_you, netUsername)
        } else {
            context.getString(R.string.instagram_publishing_notification_title, netUsername, authorName)
        }
        // The set holds only the reminder's own group.
        groupIds = LinkedHashSet<Int>()
        groupIds.add(groupId)

        // Converts seconds to milliseconds, for example 90 seconds gives 90000.
        timestamp = message.notifyDateInSeconds * 1000
    }
}
