/*
 * Declares the values and text builders an inbox message push notification exposes: the customer,
 * message and current group, group ids and list, recipient and message guid, network data, scope
 * and notification ids, message type, a set of previous messages, and display pieces such as
 * avatar URL, prefix, summary, title, content text and large icon.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.inbox

import android.content.Context
import android.graphics.Bitmap

import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.models.Customer
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum

interface PushInboxMessageProvider {
    val cpId: Int
    val customer: Customer
    val customerId: Int
    val message: InboxMessage
    val currentGroup: Group
    /**
     * LinkedHashSet keeps the group ids unique and in insertion order.
     */
    val groupIds: LinkedHashSet<Int>
    val groupList: List<Group>
    val recipientId: Int
    val msgGuid: String
    val networkType: SocialEnum
    val networks: List<Network>
    val scopeId: Int
    val pushMessageType: PushMessageType
    val notificationId: Int
    val previousMessages: Set<InboxMessage>
    val avatarUrl: String
    val messageText: String
    val usernamePrefix: String
    val summaryText: String
    val largeIcon: Bitmap?
    val contentText: CharSequence
    val contentTitle: CharSequence
    fun getNotificationTitleForDb(context: Context): CharSequence
    /**
     * Needs a Context to resolve text; prefix and userName are optional and default to null.
     */
    fun getOneLineSummary(context: Context, message: InboxMessage, prefix: String? = null, userName: String? = null): CharSequence
}
