/*
 * Builds notification-center records from the different push providers, stores them in
 * NotificationsDatabase and keeps track of when that store was last cleaned. Each write method
 * copies fields from its provider into a NotificationEntity.Builder and stamps a creation time. It
 * passes the built entity to writeNotificationToDb and returns that same entity to the caller.
 * Creation time is the current UTC time, except for publishing notifications, which take the
 * provider's own timestamp. The last-clean time lives in SharedPreferences: the init block loads
 * it once and seeds it on first run, and persistCleanUpTimestamp writes the preference without
 * touching the property.
 */
package com.nordetia.android.firebase.helpers.db

import android.content.Context
import android.content.SharedPreferences

import com.nordetia.android.firebase.helpers.approval.PushApprovalProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.firebase.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.firebase.helpers.publishing.PushPublishingProvider
import com.nordetia.android.firebase.helpers.reminder.PushReminderProvider
import com.nordetia.android.firebase.helpers.replyapproval.PushReplyApprovalMessageProvider
import com.nordetia.android.firebase.helpers.task.PushTaskProvider
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.data.NotificationsDatabase
import com.nordetia.android.publishing.googlemybusiness.extensions.toApi

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Dependencies come in through injection. The context is used only to resolve inbox-message text
 * and titles. The db is an interface property, so the interface's default methods can reach it.
 */
class NotificationDatabaseHelperImpl @Inject constructor(
    private val context: Context,
    private val prefs: SharedPreferences,
    override val db: NotificationsDatabase
) : NotificationDatabaseHelper {

    /**
     * Last clean time in epoch millis. It has no initializer, so the init block must assign it
     * before the object is used, and after construction it never holds the "not stored" value 0.
     */
    override var lastNotificationCleanTimestamp: Long

    init {
        // A missing key returns 0, so 0 means "never stored". A stored value of exactly 0 would be
        // treated the same way and reseeded.
        val timestamp =
            prefs.getLong("prefs_last_notification_clean_timestamp", 0)
        // On first run there is no stored timestamp yet, so store the current time
        lastNotificationCleanTimestamp = if (timestamp != 0L) {
            // Wrapping the value in DateTime and reading millis gives back the same number, so a
            // stored 1000 loads as 1000.
            DateTime(timestamp).millis
        } else {
            // Epoch millis do not depend on a time zone, so UTC here only fixes which clock
            // DateTime reads.
            val now = DateTime.now(DateTimeZone.UTC)
            // The seed is persisted at once, so later instances read it instead of reseeding, and
            // the clean interval is counted from this first run.
            persistCleanUpTimestamp(now.millis)
            now.millis
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * failed disk write is not reported here. The lastNotificationCleanTimestamp property is not
     * changed by this call.
     */
    override fun persistCleanUpTimestamp(timestampInMillies: Long) {
        prefs.edit().putLong(
            "prefs_last_notification_clean_timestamp",
            timestampInMillies
        ).apply()
    }

    override fun writeInboxMessageNotification(
        provider: PushInboxMessageProvider,
        userId: Int
    ): NotificationEntity {
        // Ad messages store their advertisement content as the body. Other messages resolve their
        // text for the current group through the context.
        val content = if (provider.message.isAd) {
            provider.message.advertisement.content
        } else {
            provider.message.getMessageText(provider.currentGroup, context)
        }
        val now = DateTime.now(DateTimeZone.UTC)

        // The message id becomes the notification id. The title built for the DB goes into
        // content, and the body goes into messageText.
        val entity = NotificationEntity.Builder(
            notificationId = provider.message.id,
            userId = userId,
            customerId = provider.customerId,
            groupId = provider.currentGroup.id,
            content = provider.getNotificationTitleForDb(context).toString(),
            type = NotificationEntity.Type.INBOX_MESSAGE
        )
            .messageText(content)
            .guId(provider.message.guid)
            .cpId(provider.cpId.toString())
            .networkId(provider.message.networkId.toInt().toString())
            .avatarUrl(provider.avatarUrl)
            .networkType(provider.networkType)
            .createdAtInMillies(now.millis)
            .build()

        writeNotificationToDb(entity)

        return entity
    }

    override fun writeRollupKeywordNotification(
        provider: PushInboxKeywordProvider,
        userId: Int
    ): NotificationEntity {
        val content = provider.contentForDb
        val now = DateTime.now(DateTimeZone.UTC)

        // The keyword id serves as the notification id. The type comes from the provider rather
        // than a fixed value, and before/since store the time window the rollup covers.
        val entity = NotificationEntity.Builder(
            notificationId = provider.keywordId.toString(),
            userId = userId,
            customerId = provider.customerId,
            groupId = provider.groupId,
            content = content.toString(),
            type = provider.notificationType
        )
            .keywordId(provider.keywordId)
            .keywordName(provider.rollupKeywordName)
            .before(provider.beforeTime)
            .since(provider.sinceTime)
            .networkType(provider.socialType)
            .createdAtInMillies(now.millis)
            .build()

        writeNotificationToDb(entity)

        return entity
    }

    override fun writeInboxSpikeNotification(
        provider: PushInboxSpikeAlertProvider,
        userId: Int
    ): NotificationEntity {
        val now = DateTime.now(DateTimeZone.UTC)

        // Spike alerts keep only the base fields plus the creation time, with the inbox id as the
        // notification id.
        val entity = NotificationEntity.Builder(
            notificationId = provider.inboxId.toString(),
            userId = userId,
            customerId = provider.customerId,
            groupId = provider.groupId,
            content = provider.contentText,
            type = NotificationEntity.Type.INBOX_SPIKE
        )
            .createdAtInMillies(now.millis)
            .build()

        writeNotificationToDb(entity)

        return entity
    }

    override fun writeInboxRuleNotification(
        provider: PushInboxRuleAlertProvider,
        userId: Int
    ): NotificationEntity {
        val message = provider.inboxMessage
        val now = DateTime.now(DateTimeZone.UTC)

        // The rule id is the notification id. guid and networkId come from the inbox message
        // attached to the alert, contentTitle is stored as content and contentText as the body.
        val entity = NotificationEntity.Builder(
            notificationId = provider.inboxRuleId.toString(),
            userId = userId,
            customerId = provider.customerId,
            groupId = provider.currentGroup.id,
            content = provider.contentTitle,
            type = NotificationEntity.Type.INBOX_RULE
        )
            .guId(message.guid)
            .cpId(provider.cpId.toString())
            .keywordId(provider.kwId)
            .networkId(message.networkId.toInt().toString())
            .networkType(provider.networkType)
            .messageText(provider.contentText)
            .createdAtInMillies(now.millis)
            .build()

        writeNotificationToDb(entity)

        return entity
    }

    override fun writeReplyApprovalNotification(
        provider: PushReplyApprovalMessageProvider,
        userId: Int
    ): NotificationEntity {
        val now = DateTime.now(DateTimeZone.UTC)

        // guId holds the guid of the message being replied to. Both the approved and the rejected
        // flags are copied as the provider reports them.
        val entity = NotificationEntity.Builder(
            notificationId = provider.notificationId.toString(),
            userId = userId,
            customerId = provider.customerId,
            groupId = provider.groupId,
            content = provider.notificationDescription,
            type = NotificationEntity.Type.REPLY_APPROVAL
        )
            .avatarUrl(provider.avatarUrl)
            .createdAtInMillies(now.millis)
            .guId(provider.inReplyToGuid)
            .cpId(provider.cpId.toString())
            .authorName(provider.createdBy)
            .messageText(provider.messageText)
            .isApproved(provider.isApproved)
            .isRejected(provider.isRejected)
            .build()

        writeNotificationToDb(entity)

        return entity
    }

    override fun writeTaskNotification(provider: PushTaskProvider, userId: Int): NotificationEntity {
        val now = DateTime.now(DateTimeZone.UTC)

        // The task id is the notification id, and the sender's image is stored as the avatar.
        val entity = NotificationEntity.Builder(
            notificationId = provider.taskId.toString(),
            userId = userId,
            customerId = provider.customerId,
            groupId = provider.groupId,
            content = provider.taskNotificationMessageForDb,
            type = NotificationEntity.Type.TASK
        )
            .avatarUrl(provider.senderImageUrl)
            .createdAtInMillies(now.millis)
            .build()

        writeNotificationToDb(entity)

        return entity
    }

    override fun writeApprovalNotification(
        provider: PushApprovalProvider,
        userId: Int
    ): NotificationEntity {
        val now = DateTime.now(DateTimeZone.UTC)

        // The type comes from the provider. A null isRejected is stored as false, so the entity
        // always gets a concrete value.
        val entity = NotificationEntity.Builder(
            notificationId = provider.messageKey.toString(),
            userId = userId,
            customerId = provider.customerId,
            groupId = provider.groupId,
            content = provider.notificationTitle,
            type = provider.notificationEntityType
        )
            .avatarUrl(provider.avatarImageUrl)
            .createdAtInMillies(now.millis)
            .authorName(provider.authorName)
            .isComment(provider.msgType.isComment)
            .isRejected(provider.isRejected ?: false)
            .build()

        writeNotificationToDb(entity)

        return entity
    }

    override fun writeReminderNotification(
        provider: PushReminderProvider,
        userId: Int
    ): NotificationEntity {
        val now = DateTime.now(DateTimeZone.UTC)

        // Reminders store an empty content string and keep only ids, type and creation time.
        val entity = NotificationEntity.Builder(
            notificationId = provider.messageId.toString(),
            userId = userId,
            customerId = provider.customerId,
            groupId = provider.groupId,
            content = "",
            type = NotificationEntity.Type.REMINDER
        )
            .createdAtInMillies(now.millis)
            .build()

        writeNotificationToDb(entity)

        return entity
    }

    @Suppress("LongMethod")
    @Throws(IllegalArgumentException::class)
    override fun writePublishingNotification(
        provider: PushPublishingProvider,
        userId: Int
    ): NotificationEntity {
        // Only the success and failed publishing providers are handled. Any other subclass throws
        // IllegalArgumentException before anything is built, so no row is written for it.
        return when (provider) {
            is PushPublishingProvider.PushPostSuccessProvider -> {

                // Success entries use the provider's timestamp as the creation time, not the
                // current time, and are written through also before being returned.
                NotificationEntity.Builder(
                    notificationId = provider.messageId.toString(),
                    userId = userId,
                    customerId = provider.customerId,
                    groupId = provider.groupId,
                    content = provider.notificationMessageForDb,
                    type = when (provider.postType) {
                        // SCHEDULED, QUEUED and SENT each map to their own success type. Any other
                        // postType value is stored as UNKNOWN rather than rejected.
                        PushPublishingProvider.PostType.SCHEDULED -> NotificationEntity.Type.PUBLISHING_POST_SUCCESS_SCHEDULED
                        PushPublishingProvider.PostType.QUEUED -> NotificationEntity.Type.PUBLISHING_POST_SUCCESS_QUEUED
                        PushPublishingProvider.PostType.SENT -> NotificationEntity.Type.PUBLISHING_POST_SUCCESS_SENT
                        else -> NotificationEntity.Type.UNKNOWN
                    }
                )
                    .networkId(provider.networkId.toString())
                    .guId(provider.guId)
                    .networkType(provider.socialType)
                    .avatarUrl(provider.avatarUrl)
                    .createdAtInMillies(provider.timestamp)
                    .build()
                    .also { writeNotificationToDb(it) }
            }
            is PushPublishingProvider.PushPostFailedProvider -> {

                // Failed entries also keep the message text, image and video attachments, the
                // converted GMB options and the Instagram first comment. When gmOptions is null,
                // the safe call passes null instead of converting.
                NotificationEntity.Builder(
                    notificationId = provider.id.toString(),
                    userId = userId,
                    customerId = provider.customerId,
                    groupId = provider.groupId,
                    content = provider.notificationMessageForDb,
                    type = when (provider.postType) {
                        // These use the same postType mapping as the success branch, but to the
                        // FAILED types, with UNKNOWN as the fallback.
                        PushPublishingProvider.PostType.SCHEDULED -> NotificationEntity.Type.PUBLISHING_POST_FAILED_SCHEDULED
                        PushPublishingProvider.PostType.QUEUED -> NotificationEntity.Type.PUBLISHING_POST_FAILED_QUEUED
                        PushPublishingProvider.PostType.SENT -> NotificationEntity.Type.PUBLISHING_POST_FAILED_SENT
                        else -> NotificationEntity.Type.UNKNOWN
                    }
                )
                    .networkId(provider.networkId.toString())
                    .networkType(provider.socialType)
                    .avatarUrl(provider.avatarUrl)
                    .messageText(provider.messageText)
                    .publishingImageAttachments(provider.imageAttachments)
                    .publishingVideoAttachments(provider.videoAttachments)
                    .createdAtInMillies(provider.timestamp)
                    .gmbOptions(provider.gmOptions?.toApi())
                    .igFirstComment(provider.igFirstComment)
                    .build()
                    .also { writeNotificationToDb(it) }
            }
            else -> throw IllegalArgumentException("Publisher provider is not support to write to db: $provider")
        }
    }

    /**
     * Runs the interface's default implementation unchanged. Every write method above ends here
     * after building its entity.
     */
    override fun writeNotificationToDb(notification: NotificationEntity) {
        super.writeNotificationToDb(notification)
    }

    /**
     * Runs the interface's default clean-up unchanged. That logic depends on
     * lastNotificationCleanTimestamp, which the init block guarantees is set.
     */
    override fun cleanUpDbIfRequired() {
        super.cleanUpDbIfRequired()
    }
}
