/*
 * Turns a comment or mention push into a posted system notification, in the same fetch, store,
 * build and post order as the reminder path. Push fields are read first, outside the try block,
 * and the author JSON is decoded there with the helper's objectMapper, so a parse error at that
 * point is not caught by this handler. Inside the try, the conversation is fetched with the passed
 * access token for its update time, and a title is chosen from msgType. A ConversationPushProvider
 * is then written to the notification database, and its row id goes to the factory that builds the
 * notification.
 */
package com.nordetia.android.legacy.firebase.domain.notification

import android.content.Context
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.helpers.approval.PushApprovalProvider
import com.nordetia.android.legacy.firebase.domain.helpers.reminder.PushProvider
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Loads the conversation behind a comment or mention push, stores it and posts the system notification.
internal class PushNotificationManagerImplProcessNotificationClosure3(
    private val pushNotification: PushNotification,
    private val globalData: GlobalData,
    private val pushNotificationHelperImpl: PushNotificationManagerImpl,
    private val accessToken: String,
    private val context: Context,
    private val pushNotificationFactory: PushNotificationFactory,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val conversationId = pushNotification.conversationId ?: -1
        val customerId = pushNotification.customerId ?: -1
        val recipientId = pushNotification.recipientId ?: -1
        val commentId = pushNotification.commentId ?: -1
        // Null when the push has no groupId or names an unknown group; groupId then becomes -1
        // below, whereas the reminder path falls back to the selected group.
        val group = globalData.groups.find { it.id == pushNotification.groupId }
        val groupName = pushNotification.groupName ?: ""
        val notificationAuthor = pushNotification.author?.let { pushNotificationHelperImpl.objectMapper.readValue<PushNotification.Author>(it) }
        // The abbreviated name comes first, then the email, then an empty string, so the title
        // format always gets a value.
        val authorName = notificationAuthor?.abbreviatedName ?: notificationAuthor?.email ?: ""
        val avatarImageUrl = pushNotification.avatarImageUrl ?: ""
        val userType = notificationAuthor?.userType ?: ""
        try {
            // From this response only updatedEpoch is used, as the notification timestamp.
            val conversationApi = pushNotificationHelperImpl.conversationService.getConversation(conversationId, accessToken, customerId).data

            // Any msgType other than the two comment kinds throws here and goes straight to the
            // catch block, so nothing is stored or shown.
            val pushNotificationTitle = when (pushNotification.msgType) {
                PushApprovalProvider.Type.WithActor.UserComment.apiValue -> context.getString(R.string.push_conversation_comment_title, authorName, groupName)
                PushApprovalProvider.Type.WithActor.UserTaggedComment.apiValue -> context.getString(R.string.push_conversation_mention_title, authorName, groupName)
                else -> error("Could not parse notification.msgType for Conversation Push Notification.")
            }

            // Once this line runs, msgType is one of the two kinds accepted above, so else means a
            // plain comment.
            val pushNotificationType = when (pushNotification.msgType) {
                PushApprovalProvider.Type.WithActor.UserTaggedComment.apiValue -> PushMessageType.CONVERSATION_MENTION
                else -> PushMessageType.CONVERSATION_COMMENT
            }
            // scopeId and conversationId both carry the conversation id, and contentText is the
            // comment text, empty when absent.
            val providerData = PushProvider.ConversationPushProvider(
                scopeId = conversationId,
                conversationId = conversationId,
                recipientId = recipientId,
                customerId = customerId,
                groupId = group?.id ?: -1,
                commentId = commentId,
                timestamp = conversationApi.updatedEpoch,
                contentTitle = pushNotificationTitle,
                contentText = pushNotification.commentText ?: "",
                pushMessageType = pushNotificationType,
                authorAvatar = avatarImageUrl,
                authorName = authorName,
                userType = userType
            )
            // The returned row id is handed to the factory below; a missing recipient is stored as
            // -1.
            val notificationDbId = pushNotificationHelperImpl.notificationDbHelper.writeConversationNotification(providerData, recipientId).id

            // Without an id in the push, one is generated from the message type and comment id, so
            // a mention and a plain comment with the same comment id pass different inputs to the
            // generator.
            val notificationId = pushNotification.notificationId ?:
                PushNotificationIdGenerator.getNotificationId(
                pushNotificationType,
                commentId
            )
            val systemNotification = pushNotificationFactory.getNotificationForConversation(providerData, notificationDbId)
            pushNotificationHelperImpl.notificationManager.notify(notificationId, systemNotification)
        } catch (error: Exception) {
            // The original error is wrapped in a new Exception before it is recorded.
            Timber.e("Conversation Notif Exception: $error")
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    error
                )
            )
        }
    }
}
