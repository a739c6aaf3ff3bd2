/*
 * Contract for one reply-approval push: read-only properties carry the notification's fields and
 * the values derived from them, and two formatters build the text stored for the notification and
 * a one-line summary of an inbox message.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.replyapproval

import android.content.Context
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.models.InboxMessage

interface PushReplyApprovalMessageProvider {
    fun getNotificationMessageContentForDb(
        context: Context,
        content: String
    ): CharSequence

    fun getOneLineSummary(
        context: Context,
        message: InboxMessage,
        prefix: String? = null,
        userName: String? = null
    ): CharSequence

    val message: InboxMessage
    val createdBy: String
    val customerId: Int
    val messageText: String
    val pushMessageType: PushMessageType
    val notificationTitle: String
    val notificationDescription: String
    val inReplyToGuid: String
    val firebaseToken: String
    val avatarUrl: String
    val msgType: String
    val cpId: Int
    val scopeId: Int
    val groupId: Int
    val recipientId: Int
    /**
     * isRejected and isApproved are separate flags, so an item still waiting for approval can
     * report false for both.
     */
    val isRejected: Boolean
    val isApproved: Boolean
    val customerProfileId: Int
    val notificationId: Int
}
