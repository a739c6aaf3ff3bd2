package com.nordetia.android.legacy.firebase.domain.helpers.task

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.tasks.api.TaskDetailDTO

/**
 * Supplies everything needed to build and store one task push notification. The nullable members
 * (group, taskDetail, avatarImage, taskComment, groupName, taskedUser) may be absent, so callers
 * must handle null. The message history list lets a messaging-style notification show earlier
 * messages alongside the current one.
 */
interface PushTaskProvider {

    /**
     * Push notification title
     */
    val notificationTitle: String

    /**
     * Push notification content title
     */
    val contentTitle: CharSequence

    /**
     * Push notification content text
     */
    val contentText: CharSequence

    /**
     * The task id
     */
    val taskId: Int

    /**
     * Recipient id
     */
    val recipientId: Int

    /**
     * The timestamp the push was sent.
     */
    val timestamp: Long

    /**
     * The sender's image for the notification avatar.
     */
    val senderImageUrl: String

    /**
     * The push message type
     */
    val pushMessageType: PushMessageType

    /**
     * The group object for the push
     */
    val group: Group?

    /**
     * Task detail object built for the push notification
     */
    val taskDetail: TaskDetailDTO?

    /**
     * Bitmap image of the notification avatar
     */
    val avatarImage: Bitmap?

    /**
     * Task notification message saved to the database
     */
    val taskNotificationMessageForDb: String

    /**
     * Task comment created from the push notification
     */
    val taskComment: String?

    /**
     * Customer id
     */
    val customerId: Int

    /**
     * Group id
     */
    val groupId: Int

    /**
     * Group name
     */
    val groupName: String?

    /**
     * Tasked user
     */
    val taskedUser: SproutUser?

    /**
     * Get the scope id
     */
    val scopeId: Int

    /**
     * Get a message list from the history:
     * A list of [androidx.core.app.NotificationCompat.MessagingStyle.Message]
     */
    val notificationCompatMessagesFromHistory: List<NotificationCompat.MessagingStyle.Message>
}
