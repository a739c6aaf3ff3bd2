package com.nordetia.android.firebase.helpers.reminder

import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Group
import com.nordetia.android.models.reminders.Reminder
import java.util.LinkedHashSet

/**
 * Provides required properties to handle reminder push notifications.
 * These are the data keys being handled:
 *
 *      cp_id
 *      customer_id
 *      group_id
 *      notification_id
 *      recipient_id
 *
 */
interface PushReminderProvider {

    /**
     * Identifies which push message kind this provider describes.
     */
    val pushMessageType: PushMessageType

    val customerId: Int
    val groupId: Int
    /**
     * Ordered set of group ids the reminder applies to.
     */
    val groupIds: LinkedHashSet<Int>
    val groupForReminder: Group

    val cpId: Int
    val messageId: Int
    val recipientId: Int
    val scopeId: Int

    val contentTitle: CharSequence
    val contentText: CharSequence
    val timestamp: Long

    /**
     * Reminder details fetched for this notification, used for its author, network and notify
     * time.
     */
    val message: Reminder
}
