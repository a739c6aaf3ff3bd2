/*
 * Describes the data a task push notification needs. This includes the ids parsed from the
 * payload, the resolved group, task detail and users, the sender's avatar bitmap, and the text
 * stored for the task. It also exposes a timestamp and a method that turns the task history into
 * messaging-style notification messages.
 */
package com.nordetia.android.firebase.helpers.task

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Group
import com.nordetia.android.models.SproutUser
import com.nordetia.android.tasks.api.TaskDetailDTO

interface PushTaskProvider {

    val pushMessageType: PushMessageType
    val contentTitle: CharSequence
    val contentText: CharSequence

    val taskId: Int
    val recipientId: Int
    val groupId: Int
    val group: Group
    val groupName: String
    val customerId: Int
    val taskComment: String
    val scopeId: Int
    val taskDetail: TaskDetailDTO
    val taskedUser: SproutUser?
    val senderImageUrl: String?
    val avatarImage: Bitmap
    val taskNotificationMessageForDb: String
    val notificationTitle: String
    val timestamp: Long

    fun getNotificationCompatMessagesFromHistory(): List<NotificationCompat.MessagingStyle.Message>

}
