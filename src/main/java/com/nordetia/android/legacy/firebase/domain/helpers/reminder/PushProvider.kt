package com.nordetia.android.legacy.firebase.domain.helpers.reminder

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.enums.PushMessageType
import java.util.LinkedHashSet

/**
 * push provider for reminder and conversation push notifications
 */
sealed class PushProvider {
    /**
     * Every subclass must supply scopeId, and both pass it as their first constructor argument.
     * Because the class is sealed, a when over PushProvider covers only these two cases and needs
     * no else branch. Both are data classes, so equality and hashCode include scopeId along with
     * every other field. The two differ in contentTitle: it is a CharSequence for conversations
     * but an Int for reminders. A reminder's groupIds is a LinkedHashSet, which keeps insertion
     * order and holds each id once.
     */
    abstract val scopeId: Int

    /**
     * @param conversationId - id of the conversation
     * @param recipientId - receipient's id
     * @param customerId - customer's id
     * @param groupId - associated group id
     * @param commentId - comment id
     * @param timestamp - timestamp when created occurred
     * @param contentTitle - additional arg for conversation
     * @param contentText - conversation's content text
     * @param pushMessageType - type of conversation push
     * @param authorAvatar - profile image for author
     * @param authorName - authors name
     * @param userType - user type
     */
    data class ConversationPushProvider(
        override val scopeId: Int,
        val conversationId: Int,
        val recipientId: Int,
        val customerId: Int,
        val groupId: Int,
        val commentId: Int,
        val timestamp: Long,
        val contentTitle: CharSequence,
        val contentText: CharSequence,
        val pushMessageType: PushMessageType,
        val authorAvatar: String,
        val authorName: String,
        val userType: String
    ): PushProvider()

    /**
     * @param cpId - customer's permission id
     * @param recipientId - receiver's id
     * @param customerId - customer's id
     * @param groupId - associated group id wtih push
     * @param messageId - id of the message to associate push
     * @param groupForReminder - instance of the GroupDTO {@see [GroupDTO]}
     * @param timestamp - time when push should be sent
     * @param groupIds - associated ids with push content
     * @param contentText - text content of push
     * @param contentTitle - title of push
     * @param pushMessageType - type of push
     */
    data class ReminderPushProvider(
        override val scopeId: Int,
        val cpId: Int,
        val recipientId: Int,
        val customerId: Int,
        val groupId: Int,
        val messageId: Int,
        val groupForReminder: GroupDTO,
        val timestamp: Long,
        val groupIds: LinkedHashSet<Int>,
        val contentText: CharSequence,
        val contentTitle: Int,
        val pushMessageType: PushMessageType
    ): PushProvider()
}
