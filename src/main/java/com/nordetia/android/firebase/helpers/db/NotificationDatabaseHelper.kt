/*
 * Stores push notifications in the notifications database and deletes old inbox-type rows at most
 * once per day. Implementers supply the database, the stored last-clean timestamp, one write
 * method per push provider and the way that timestamp is persisted. The shared default
 * writeNotificationToDb inserts a row and then calls cleanUpDbIfRequired. That method asks
 * shouldCleanUpDb, which compares the stored timestamp with now, and on success deletes the listed
 * types older than the cutoff.
 */
package com.nordetia.android.firebase.helpers.db

import androidx.annotation.WorkerThread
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
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType

interface NotificationDatabaseHelper {
    val db: NotificationsDatabase

    /**
     * Read by shouldCleanUpDb as epoch milliseconds and updated only through
     * persistCleanUpTimestamp.
     */
    var lastNotificationCleanTimestamp: Long

    companion object {
        /**
         * Evaluated once, when the companion object is first initialised, so the 90-day cutoff
         * stays fixed at that moment for the rest of the process.
         */
        val CLEAN_UP_TIMESTAMP = DateTime.now(DateTimeZone.UTC).minusDays(90).millis
        /**
         * Only these types are passed to the delete, so other notification types are kept whatever
         * their age.
         */
        val TYPES_TO_CLEAN_UP = arrayOf(
            NotificationEntity.Type.INBOX_MESSAGE,
            NotificationEntity.Type.INBOX_KEYWORD,
            NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION,
            NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP,
            NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP,
            NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP,
            NotificationEntity.Type.INBOX_SPIKE,
            NotificationEntity.Type.INBOX_RULE
        )

        const val PREFS_LAST_NOTIFICATION_CLEAN_TIMESTAMP = "prefs_last_notification_clean_timestamp"
    }

    /**
     * Declared to throw IllegalArgumentException, so Java callers see it as a checked exception.
     */
    @Throws(IllegalArgumentException::class)
    fun writePublishingNotification(provider: PushPublishingProvider, userId: Int): NotificationEntity?

    fun writeTaskNotification(provider: PushTaskProvider, userId: Int): NotificationEntity?

    fun writeInboxMessageNotification(provider: PushInboxMessageProvider, userId: Int): NotificationEntity?

    fun writeRollupKeywordNotification(provider: PushInboxKeywordProvider, userId: Int): NotificationEntity?

    fun writeInboxRuleNotification(provider: PushInboxRuleAlertProvider, userId: Int): NotificationEntity?

    fun writeInboxSpikeNotification(provider: PushInboxSpikeAlertProvider, userId: Int): NotificationEntity?

    fun writeReminderNotification(provider: PushReminderProvider, userId: Int): NotificationEntity?

    fun writeApprovalNotification(provider: PushApprovalProvider, userId: Int): NotificationEntity?

    fun writeReplyApprovalNotification(provider: PushReplyApprovalMessageProvider, userId: Int): NotificationEntity?

    fun persistCleanUpTimestamp(timestampInMillies: Long)

    /**
     * Store [NotificationEntity] values into the DB
     */
    fun writeNotificationToDb(notification: NotificationEntity) {
        db.notificationsDao().insertAndLimit(notification)

        // Runs after every insert, but the check inside limits real deletes to one per day.
        cleanUpDbIfRequired()
    }

    @WorkerThread
    fun cleanUpDbIfRequired() {
        if (shouldCleanUpDb()) {
            // The spread operator passes the array elements as the vararg types.
            cleanUpDb(CLEAN_UP_TIMESTAMP, *TYPES_TO_CLEAN_UP)
        }
    }

    @WorkerThread
    private fun cleanUpDb(timestamp: Long, vararg types: NotificationEntity.Type) {
        db.notificationsDao().deleteNotificationsOlderThan(timestamp, *types)
    }

    /**
     * @return True if we should clean up the DB, false otherwise.
     */
    private fun shouldCleanUpDb(): Boolean {
        val now = DateTime.now(DateTimeZone.UTC)
        val last = DateTime(lastNotificationCleanTimestamp)
        // Counts whole days only: a last clean at 10:00 yesterday and now 09:59 gives 0, while now
        // 10:00 gives 1. A stored 0 is the epoch and gives thousands of days.
        val diff = Period(last, now, PeriodType.days())

        if (diff.days >= 1) {
            // The new timestamp is saved before returning true, so it is written before the delete
            // runs.
            persistCleanUpTimestamp(now.millis)
            return true
        }

        return false
    }
}
