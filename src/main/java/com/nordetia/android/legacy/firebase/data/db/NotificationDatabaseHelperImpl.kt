/*
 * Turns push-notification providers into NotificationEntity rows, stores each one with
 * writeNotificationToDb, and hands the same entity back to the caller. Every write method follows
 * the same steps: read ids and text from its provider, pick a NotificationEntity.Type, set the
 * optional builder fields that apply, build, then write. Creation time is the current UTC time in
 * millis, except for publishing entries, which take the provider's own timestamp. Separately, the
 * time of the last notification clean-up is kept in SharedPreferences under a single key.
 * lastNotificationCleanTimestamp reads that key and persistCleanUpTimestamp writes it.
 */
package com.nordetia.android.legacy.firebase.data.db

import android.content.Context
import android.content.SharedPreferences
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.firebase.domain.helpers.approval.PushApprovalProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider
import com.nordetia.android.legacy.firebase.domain.helpers.reminder.PushProvider
import com.nordetia.android.legacy.firebase.domain.helpers.replyapproval.PushReplyApprovalMessageProvider
import com.nordetia.android.legacy.publishing.googlemybusiness.extensions.toApi
import com.nordetia.android.notificationcenter.data.NotificationsDatabase
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Gets its context, preferences, database and dispatchers by injection; db is exposed as an
 * override property of NotificationDatabaseHelper, while context is needed only to build text and
 * titles.
 */
class NotificationDatabaseHelperImpl @Inject constructor(
    private val context: Context,
    private val prefs: SharedPreferences,
    override val db: NotificationsDatabase,
    private val coroutineDispatchers: CoroutineDispatchers
) : NotificationDatabaseHelper {

    /**
     * Returns its result through the callback rather than a return value. The preference is read
     * inside async on the io dispatcher, and a separate launch on the same scope waits for it and
     * then calls the callback. A fresh scope is created on every call.
     */
    override fun lastNotificationCleanTimestamp(callback: (Long) -> Unit){
        val scope = CoroutineScope(coroutineDispatchers.io)
        val deferred = scope.async {
            // 0L is the default when the key is absent, so a stored 0 and a missing value are
            // treated the same. A stored 5000 is wrapped in DateTime and comes back as 5000
            // unchanged.
            val timestamp = prefs.getLong("prefs_last_notification_clean_timestamp", 0L)
            // When nothing has been stored yet, use the current time and persist it
            timestamp.takeIf { it != 0L }?.run { DateTime(this) }?.millis
                ?: DateTime.now(DateTimeZone.UTC).apply {
                    // On first use, the current UTC time is written to the key and returned, so
                    // later calls get that same value back. apply() saves asynchronously, so the
                    // returned value does not wait for the disk write.
                    prefs.edit()
                        .putLong("prefs_last_notification_clean_timestamp", millis)
                        .apply()
                }.millis
        }
        // The callback runs inside this io-dispatcher coroutine, not on the caller's thread; await
        // suspends until the async read or write above has produced a value.
        scope.launch {
            callback(deferred.await())
        }
    }

    /**
     * Overwrites the key that lastNotificationCleanTimestamp reads; apply() saves asynchronously
     * and returns Unit.
     */
    override fun persistCleanUpTimestamp(timestampInMillies: Long) =
        prefs.edit()
            .putLong("prefs_last_notification_clean_timestamp", timestampInMillies)
            .apply()

    /**
     * For ad messages, the stored text is the advertisement content; otherwise the text comes from
     * getMessageText for the provider's current group. currentGroup.id!! throws if that group has
     * no id, and in that case nothing is written.
     */
    override fun writeInboxMessageNotification(provider: PushInboxMessageProvider, userId: Int): NotificationEntity {
        val message = provider.message
        val messageText = if (message.isAd) {
            message.advertisement.content
        } else {
            message.getMessageText(provider.currentGroup, context)
        }

        // Creation time is the moment the row is built, taken in UTC millis, not any time carried
        // by the message itself.
        val timestamp = DateTime.now(DateTimeZone.UTC).millis
        val notificationEntity = NotificationEntity.Builder(
            message.id,
            userId,
            provider.customerId,
            provider.currentGroup.id!!,
            provider.getNotificationTitleForDb(context).toString(),
            NotificationEntity.Type.INBOX_MESSAGE
        ).guId(message.guid)
            .messageText(messageText)
            .cpId(provider.cpId.toString())
            .networkId(message.networkId.toInt().toString())
            .avatarUrl(provider.avatarUrl)
            .networkType(provider.networkType)
            .createdAtInMillies(timestamp)
            .build()

        // The entity is written first and then returned, so callers get the same object that was
        // stored.
        writeNotificationToDb(notificationEntity)
        return notificationEntity
    }

    /**
     * The entity id is the keyword id as a string, and the type comes from
     * provider.notificationType rather than a fixed value. The provider's before and since times
     * are kept with the row.
     */
    override fun writeRollupKeywordNotification(
        provider: PushInboxKeywordProvider,
        userId: Int
    ): NotificationEntity {
        val timestamp = DateTime.now(DateTimeZone.UTC).millis

        val notificationEntity = NotificationEntity.Builder(
            provider.keywordId.toString(),
            userId,
            provider.customerId,
            provider.groupId,
            provider.contentForDb.toString(),
            provider.notificationType
        ).keywordId(provider.keywordId)
            .keywordName(provider.rollupKeywordName)
            .networkType(provider.socialType)
            .createdAtInMillies(timestamp)
            .before(provider.beforeTime)
            .since(provider.sinceTime)
            .build()

        writeNotificationToDb(notificationEntity)
        return notificationEntity
    }

    /**
     * Produces the smallest entity in this class: the inbox id as its id, the content text as its
     * title, a fixed INBOX_SPIKE type and a creation time.
     */
    override fun writeInboxSpikeNotification(
        provider: PushInboxSpikeAlertProvider,
        userId: Int
    ): NotificationEntity {
        val timestamp = DateTime.now(DateTimeZone.UTC).millis

        val notificationEntity = NotificationEntity.Builder(
            provider.inboxId.toString(),
            userId,
            provider.customerId,
            provider.groupId,
            provider.contentText,
            NotificationEntity.Type.INBOX_SPIKE
        ).createdAtInMillies(timestamp)
            .build()

        writeNotificationToDb(notificationEntity)
        return notificationEntity
    }

    /**
     * The entity id is the rule id, with contentTitle as the title and contentText as the message
     * text. The guid and network id come from the inbox message, and currentGroup.id!! throws when
     * the group has no id.
     */
    override fun writeInboxRuleNotification(
        provider: PushInboxRuleAlertProvider,
        userId: Int
    ): NotificationEntity {
        val message = provider.inboxMessage

        val timestamp = DateTime.now(DateTimeZone.UTC).millis
        val notificationEntity = NotificationEntity.Builder(
            provider.inboxRuleId.toString(),
            userId,
            provider.customerId,
            provider.currentGroup.id!!,
            provider.contentTitle,
            NotificationEntity.Type.INBOX_RULE
        ).guId(message.guid)
            .cpId(provider.cpId.toString())
            .keywordId(provider.kwId)
            .networkId(message.networkId.toInt().toString())
            .networkType(provider.networkType)
            .messageText(provider.contentText)
            .createdAtInMillies(timestamp)
            .build()

        writeNotificationToDb(notificationEntity)
        return notificationEntity
    }

    /**
     * Keeps both the isApproved and isRejected flags from the provider. guId holds inReplyToGuid,
     * the guid of the message being replied to, rather than a guid of its own.
     */
    override fun writeReplyApprovalNotification(
        provider: PushReplyApprovalMessageProvider,
        userId: Int
    ): NotificationEntity {
        val timestamp = DateTime.now(DateTimeZone.UTC).millis

        val notificationEntity = NotificationEntity.Builder(
            provider.notificationId.toString(),
            userId,
            provider.customerId,
            provider.groupId,
            provider.notificationDescription,
            NotificationEntity.Type.REPLY_APPROVAL
        ).avatarUrl(provider.avatarUrl)
            .createdAtInMillies(timestamp)
            .guId(provider.inReplyToGuid)
            .cpId(provider.cpId.toString())
            .authorName(provider.createdBy)
            .messageText(provider.messageText)
            .isApproved(provider.isApproved)
            .isRejected(provider.isRejected)
            .build()

        writeNotificationToDb(notificationEntity)
        return notificationEntity
    }

    /**
     * The type is chosen by the provider, and isComment comes from msgType. A null isRejected is
     * stored as false, so the builder never receives null for that flag.
     */
    override fun writeApprovalNotification(
        provider: PushApprovalProvider,
        userId: Int
    ): NotificationEntity {
        val timestamp = DateTime.now(DateTimeZone.UTC).millis

        val notificationEntity = NotificationEntity.Builder(
            provider.messageKey.toString(),
            userId,
            provider.customerId,
            provider.groupId,
            provider.notificationTitle,
            provider.notificationEntityType
        ).avatarUrl(provider.avatarImageUrl)
            .createdAtInMillies(timestamp)
            .authorName(provider.authorName)
            .isComment(provider.msgType.isComment)
            .isRejected(provider.isRejected ?: false)
            .build()

        writeNotificationToDb(notificationEntity)
        return notificationEntity
    }

    /**
     * Stores only ids, the REMINDER type and the creation time; the provider's message id becomes
     * the entity id.
     */
    override fun writeReminderNotification(
        provider: PushProvider.ReminderPushProvider,
        userId: Int
    ): NotificationEntity {
        val timestamp = DateTime.now(DateTimeZone.UTC).millis
        val notificationEntity = NotificationEntity.Builder(
            provider.messageId.toString(),
            userId,
            provider.customerId,
            provider.groupId,
            "",
            NotificationEntity.Type.REMINDER
        ).createdAtInMillies(timestamp)
            .build()

        writeNotificationToDb(notificationEntity)
        return notificationEntity
    }

    /**
     * The comment id becomes the entity id, and conversationId is stored alongside it; author
     * name, avatar and user type describe who wrote the comment.
     */
    override fun writeConversationNotification(
        provider: PushProvider.ConversationPushProvider,
        userId: Int
    ): NotificationEntity {
        val timestamp = DateTime.now(DateTimeZone.UTC).millis
        val notificationEntity = NotificationEntity.Builder(
            provider.commentId.toString(),
            userId,
            provider.customerId,
            provider.groupId,
            provider.contentTitle.toString(),
            NotificationEntity.Type.CONVERSATION
        ).avatarUrl(provider.authorAvatar)
            .authorName(provider.authorName)
            .userType(provider.userType)
            .createdAtInMillies(timestamp)
            .conversationId(provider.conversationId)
            .build()

        writeNotificationToDb(notificationEntity)
        return notificationEntity
    }

    /**
     * Customer, group, description, timestamp and avatar are read before the subtype check because
     * both stored subtypes use them. Only PushPostSuccessProvider and PushPostFailedProvider are
     * stored; any other subtype throws before anything is written.
     */
    override fun writePublishingNotification(
        provider: PushPublishingProvider,
        userId: Int
    ): NotificationEntity {
        val customerId = provider.customerId
        val groupId = provider.groupId
        val description = provider.notificationMessageForDb

        // Unlike the other write methods, the creation time comes from the provider instead of
        // DateTime.now.
        val timestamp = provider.timestamp

        val avatarUrl = provider.avatarUrl

        return when (provider) {
            is PushPublishingProvider.PushPostSuccessProvider -> {
                val name = provider.networkId.toString()
                val guid = provider.guId
                val messageId = provider.messageId.toString()
                val socialNetworkType = provider.socialType

                // Maps the post type to a success type; any other value becomes UNKNOWN and the
                // row is still written.
                val entityType = when (provider.postType) {
                    PushPublishingProvider.PostType.SCHEDULED -> NotificationEntity.Type.PUBLISHING_POST_SUCCESS_SCHEDULED
                    PushPublishingProvider.PostType.QUEUED -> NotificationEntity.Type.PUBLISHING_POST_SUCCESS_QUEUED
                    PushPublishingProvider.PostType.SENT -> NotificationEntity.Type.PUBLISHING_POST_SUCCESS_SENT
                    else -> NotificationEntity.Type.UNKNOWN
                }

                // Here networkId receives the provider's networkId as a string, held in a local
                // named name.
                val notificationEntity = NotificationEntity.Builder(
                    messageId,
                    userId,
                    customerId,
                    groupId,
                    description,
                    entityType
                ).networkId(name)
                    .guId(guid)
                    .networkType(socialNetworkType)
                    .avatarUrl(avatarUrl)
                    .createdAtInMillies(timestamp)
                    .build()

                writeNotificationToDb(notificationEntity)

                notificationEntity
            }
            is PushPublishingProvider.PushPostFailedProvider -> {
                val messageId = provider.id
                val messageText = provider.messageText
                val socialNetworkType = provider.socialType
                val networkId = provider.networkId
                val publishingImageData = provider.imageData
                val publishingVideoAttachments = provider.videoData
                val publisherGMBOptions = provider.gmOptions
                val publishingIgFirstComment = provider.igFirstComment

                // Same mapping as the success branch, but to the failed types; other values become
                // UNKNOWN.
                val entityType = when (provider.postType) {
                    PushPublishingProvider.PostType.SCHEDULED -> NotificationEntity.Type.PUBLISHING_POST_FAILED_SCHEDULED
                    PushPublishingProvider.PostType.QUEUED -> NotificationEntity.Type.PUBLISHING_POST_FAILED_QUEUED
                    PushPublishingProvider.PostType.SENT -> NotificationEntity.Type.PUBLISHING_POST_FAILED_SENT
                    else -> NotificationEntity.Type.UNKNOWN
                }

                // Failed entries also keep the post's text, image data, video attachments and
                // igFirstComment. gmOptions is converted with toApi only when it is not null, so a
                // null stays null.
                val notificationEntity = NotificationEntity.Builder(
                    messageId.toString(),
                    userId,
                    customerId,
                    groupId,
                    description,
                    entityType
                ).networkId(networkId.toString())
                    .networkType(socialNetworkType)
                    .avatarUrl(avatarUrl)
                    .messageText(messageText)
                    .publishingImageData(publishingImageData)
                    .publishingVideoAttachments(publishingVideoAttachments)
                    .createdAtInMillies(timestamp)
                    .gmbOptions(publisherGMBOptions?.toApi())
                    .igFirstComment(publishingIgFirstComment)
                    .build()

                writeNotificationToDb(notificationEntity)

                notificationEntity
            }
            else -> {
                // The exception message includes the provider's toString output to identify the
                // unsupported subtype.
                throw IllegalArgumentException("Publisher provider is not support to write to db: $provider")
            }
        }
    }
}
