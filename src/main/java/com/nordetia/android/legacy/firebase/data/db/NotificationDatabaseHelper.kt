/*
 * Stores push notifications in the notification-center database and deletes old inbox-type entries
 * once a day or more has passed since the last recorded clean-up. Implementers supply the
 * database, one write method per push provider, and two hooks that read and save the last clean-up
 * time. writeNotificationToDb inserts through the DAO and then calls cleanUpDbIfRequired. That
 * method gets the stored time through lastNotificationCleanTimestamp, compares it with now, saves
 * the new time and deletes rows of the listed types older than the companion's cutoff.
 */
package com.nordetia.android.legacy.firebase.data.db

import com.nordetia.android.legacy.firebase.domain.helpers.approval.PushApprovalProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxKeywordProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxMessageProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxRuleAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.inbox.PushInboxSpikeAlertProvider
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider
import com.nordetia.android.legacy.firebase.domain.helpers.reminder.PushProvider
import com.nordetia.android.legacy.firebase.domain.helpers.replyapproval.PushReplyApprovalMessageProvider
import com.nordetia.android.notificationcenter.data.NotificationsDatabase
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType

interface NotificationDatabaseHelper {

    val db: NotificationsDatabase

    /**
     * Default write path that the provider-specific methods can reuse; the clean-up check runs
     * after every insert, not on a timer.
     */
    fun writeNotificationToDb(notification: NotificationEntity) {
        db.notificationsDao().insertAndLimit(notification)
        cleanUpDbIfRequired()
    }

    fun writeConversationNotification(provider: PushProvider.ConversationPushProvider, userId: Int): NotificationEntity

    fun writeReminderNotification(provider: PushProvider.ReminderPushProvider, userId: Int): NotificationEntity

    /**
     * The annotation only declares the exception for Java callers; Kotlin callers are not forced
     * to catch it.
     */
    @Throws(IllegalArgumentException::class)
    fun writePublishingNotification(provider: PushPublishingProvider, userId: Int): NotificationEntity

    fun writeApprovalNotification(provider: PushApprovalProvider, userId: Int): NotificationEntity

    fun writeReplyApprovalNotification(provider: PushReplyApprovalMessageProvider, userId: Int): NotificationEntity

    fun writeInboxSpikeNotification(provider: PushInboxSpikeAlertProvider, userId: Int): NotificationEntity

    fun writeInboxMessageNotification(provider: PushInboxMessageProvider, userId: Int): NotificationEntity

    fun writeRollupKeywordNotification(provider: PushInboxKeywordProvider, userId: Int): NotificationEntity

    fun writeInboxRuleNotification(provider: PushInboxRuleAlertProvider, userId: Int): NotificationEntity

    fun cleanUpDbIfRequired() {
        // The result arrives through a callback, so the delete runs whenever the implementer
        // invokes it, possibly after this method returns.
        shouldCleanUpDb { shouldCleanUp ->
            if (shouldCleanUp) {
                cleanUpDb(CLEAN_UP_TIMESTAMP, *TYPES_TO_CLEAN_UP)
            }
        }
    }

    /**
     * Deletes only rows whose type is in typesToDelete and that are older than timeStamp; other
     * types are kept whatever their age.
     */
    private fun cleanUpDb(timeStamp: Long, vararg typesToDelete: NotificationEntity.Type) {
        db.notificationsDao().deleteNotificationsOlderThan(timeStamp, *typesToDelete)
    }

    private fun shouldCleanUpDb(callback: (Boolean) -> Unit) {
        lastNotificationCleanTimestamp { lastCleanUpTimestamp ->
            val now = DateTime.now()
            // Counts whole days only, so a last clean-up 23 hours ago gives 0 and is skipped,
            // while 25 hours ago gives 1 and triggers one.
            val daysBetween = Period(DateTime(lastCleanUpTimestamp), now, PeriodType.days()).days
            val shouldCleanUp = daysBetween >= 1

            if (shouldCleanUp) {
                // The new time is saved before the callback runs the delete, so a failed delete
                // still counts as that day's clean-up.
                persistCleanUpTimestamp(now.millis)
            }
            callback.invoke(shouldCleanUp)
        }
    }

    /**
     * Must pass epoch milliseconds, since the value is wrapped in DateTime(Long) for the day
     * count.
     */
    fun lastNotificationCleanTimestamp(callback: (Long) -> Unit)

    fun persistCleanUpTimestamp(timestampInMillies: Long)

    companion object {

        // Not read in this interface; storing the timestamp is left to the two hooks above.
        const val PREFS_LAST_NOTIFICATION_CLEAN_TIMESTAMP = "prefs_last_notification_clean_timestamp"

        // 90 days AKA 1 quarter
        val CLEAN_UP_TIMESTAMP = DateTime.now(DateTimeZone.UTC).minusDays(90).millis

        // notification types removed once older than 90 days
        val TYPES_TO_CLEAN_UP = arrayOf(
                INBOX_MESSAGE, INBOX_KEYWORD, INBOX_KEYWORD_INSTAGRAM_LOCATION,
                INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP, INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP,
                INBOX_KEYWORD_TWITTER_BRAND_ROLLUP, INBOX_SPIKE, INBOX_RULE
        )
    }
}
