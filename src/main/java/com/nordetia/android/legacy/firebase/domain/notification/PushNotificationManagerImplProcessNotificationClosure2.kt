/*
 * Turns a reminder push into a posted system notification, running as a suspend lambda. It fetches
 * the reminder by customer and notification id with the stored access token. It builds the title
 * from the reminder's post type and from the profile whose cpId matches, then packs everything
 * into a ReminderPushProvider. The provider is written to the notification database first, because
 * the returned row id is passed to the factory that builds the notification. Any exception is
 * logged and reported to Crashlytics rather than thrown to the caller.
 */
package com.nordetia.android.legacy.firebase.domain.notification

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.helpers.reminder.PushProvider
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Loads the reminder behind a push, stores it and posts the system notification.
internal class PushNotificationManagerImplProcessNotificationClosure2(
    private val pushNotification: PushNotification,
    private val pushNotificationHelperImpl: PushNotificationManagerImpl,
    private val globalData: GlobalData,
    private val context: Context,
    private val pushNotificationFactory: PushNotificationFactory,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing customer or notification id becomes -1 and is still sent to the service;
            // if the call throws, the catch block below takes over.
            val customerId = pushNotification.customerId ?: -1
            val reminder = pushNotificationHelperImpl.reminderService.getReminder(customerId, pushNotification.notificationId ?: -1, globalData.accessToken).data

            // When no network in the selected group has the reminder's cpId, an empty name is
            // used, so the title string still formats.
            val profileName = globalData.selectedGroup.networks.firstOrNull { it.cpId == reminder.cpId }?.userName ?: ""
            // Only TIKTOK_FEED gets the TikTok title; every other post type, unknown ones
            // included, gets the Instagram title.
            val pushNotificationTitle = context.getString(if (reminder.reminderPostType == PostType.TIKTOK_FEED.apiKey) {
                R.string.tiktok_publishing_notification_title_from_you
            } else {
                R.string.instagram_publishing_notification_title_from_you
            }, profileName)

            // Holds the push's group id, or stays empty when groupId is null, because return@apply
            // leaves the block before add runs.
            val tagIds = linkedSetOf<Int>().apply {
                add(pushNotification.groupId ?: return@apply)
            }
            // Falls back to the selected group when the push has no groupId or names a group that
            // is not in globalData.groups.
            val group = globalData.groups.find { it.id == pushNotification.groupId } ?: globalData.selectedGroup
            val createdAt = reminder.createdAt
            // Unlike the title above, a post type outside the three listed maps to R.string.empty.
            val pushMessage = when (reminder.reminderPostType) {
                PostType.TIKTOK_FEED.apiKey -> R.string.publish_to_tiktok
                PostType.INSTAGRAM_FEED.apiKey, PostType.INSTAGRAM_STORY.apiKey -> R.string.publish_to_instagram
                else -> R.string.empty
            }
            val pushNotificationType = if (reminder.reminderPostType == PostType.TIKTOK_FEED.apiKey) PushMessageType.TIKTOK_REMINDER_NOTIFICATION else PushMessageType.IG_REMINDER_NOTIFICATION
            val providerData = PushProvider.ReminderPushProvider(
                scopeId = reminder.id,
                cpId = reminder.cpId,
                recipientId = pushNotification.recipientId ?: -1,
                customerId = customerId,
                groupId = pushNotification.groupId ?: -1,
                messageId = reminder.id,
                groupForReminder = group,
                timestamp = createdAt,
                groupIds = tagIds,
                contentText = pushNotificationTitle,
                contentTitle = pushMessage,
                pushMessageType = pushNotificationType
            )

            // The row id returned by the database write is passed to the factory below; a missing
            // recipient is stored as -1.
            val notificationDbId = pushNotificationHelperImpl.notificationDbHelper.writeReminderNotification(providerData, reminder.recipient?.id ?: -1).id
            // An id sent in the push wins, and otherwise one is generated from the message type
            // and reminder id; notify with an id already on screen replaces that notification.
            val notificationId = pushNotification.notificationId ?: PushNotificationIdGenerator.getNotificationId(
                pushNotificationType,
                reminder.id
            )
            val systemNotification = pushNotificationFactory.getNotificationForReminder(providerData, providerData.scopeId, notificationDbId)
            pushNotificationHelperImpl.notificationManager.notify(notificationId, systemNotification)
        } catch (error: Exception) {
            // The original error is wrapped in a new Exception before it is recorded.
            Timber.e("Reminder Notif Exception: $error")
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    error
                )
            )
        }
    }
}
