/*
 * Declares the fields read from a reply-approval push payload, along with the resolved inbox
 * message, the displayed title and description, and two text builders. The implementation below
 * fills every value in its constructor.
 */
package com.nordetia.android.firebase.helpers.replyapproval

import android.content.Context
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.InboxMessage

interface PushReplyApprovalMessageProvider {
    val notificationId: Int
    val scopeId: Int
    val createdBy: String
    val messageText: String
    val customerId: Int
    val pushMessageType: PushMessageType
    val inReplyToGuid: String
    val firebaseToken: String
    val avatarUrl: String
    val msgType: String
    val cpId: Int
    val recipientId: Int
    val isRejected: Boolean
    val isApproved: Boolean
    val customerProfileId: Int
    val groupId: Int

    val notificationTitle: String
    val notificationDescription: String

    /**
     * The inbox message being replied to. The implementation fetches it by inReplyToGuid.
     */
    val message: InboxMessage

    fun getNotificationMessageContentForDb(context: Context, content: String): CharSequence

    fun getOneLineSummary(context: Context, message: InboxMessage, prefix: String? = null, userName: String? = null): CharSequence
}
