package com.nordetia.android.firebase.helpers.inbox

import android.content.Context
import android.graphics.Bitmap
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Customer
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Network
import com.nordetia.android.socialnetworks.Social

/**
 * Provider for inbox push notification data and util methods to help create InboxMessage push notification general purpose data.
 */
interface PushInboxMessageProvider {
    //Used to get all the necessary data to create an InboxMessage
    val message: InboxMessage
    /**
     * Shared data for building an InboxMessage notification and its stored notification-centre
     * record.
     */
    val summaryText: String
    val guId: String
    val messageText: String
    val cpId: Int
    val customerId: Int
    val recipientId: Int
    val avatarUrl: String
    val groupList: List<Group>
    val notificationId: Int
    val pushMessageType: PushMessageType
    val networks: List<Network>
    val customer: Customer
    val previousMessages: Set<InboxMessage>
    val currentGroup: Group
    /**
     * A LinkedHashSet keeps the group ids unique while preserving their insertion order.
     */
    val groupIds: LinkedHashSet<Int>
    val networkType: Social
    val largeIcon: Bitmap
    val scopeId: Int
    val usernamePrefix: String

    //Used to create the actual Notification
    val contentTitle: CharSequence
    /**
     * The body shown in the notification, alongside contentTitle.
     */
    val contentText: CharSequence

    //Used to create a Summary string, like for NotificationBuilder mBuilder.setContentText(getOneLineSummary(context, message));
    fun getOneLineSummary(
        context: Context,
        message: InboxMessage?,
        prefix: String? = null,
        userName: String? = null
    ): CharSequence

    /**
     * The title stored with the notification record, which can differ from the displayed
     * contentTitle.
     */
    fun getNotificationTitleForDb(context: Context): CharSequence
}
