/*
 * Builds the four NotificationChannel objects that the app's notifications are posted to. Each
 * channel takes its id and name from string resources and has a fixed importance. The companion
 * holds resource IDs rather than strings, so this class and PushNotificationFactory both resolve
 * them through Resources, and the channel ids stay matched to the notifications that target them.
 * A returned channel has no effect until it is passed to
 * NotificationManager.createNotificationChannel, which needs API 26 or later.
 */
package com.nordetia.android.legacy.firebase.domain.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Resources
import com.nordetia.android.R
import javax.inject.Inject

/**
 * Allows grouping that users can use to toggle off notifications that
 * the app automatically sends.
 */
class NotificationChannelManager @Inject constructor() {

    /**
     * These are Int resource IDs, not text, so they must go through Resources.getString before
     * being used as a channel id or a user-visible label.
     */
    companion object {
        val channelIdMessages = R.string.notification_channel_inbox_id
        val channelIdApprovalAndTasks = R.string.notification_channel_approval_and_tasks_id
        val channelIdPublishing = R.string.notification_channel_publishing_id
        val channelIdNewsAndUpdates = R.string.notification_channel_news_and_updates_id

        val channelNameMessages = R.string.notification_channel_inbox_name
        val channelNameApprovalAndTasks = R.string.notification_channel_approval_and_tasks_name
        val channelNamePublishing = R.string.notification_channel_publishing_name
        /**
         * Unlike the other three names, this label comes from a string resource outside the
         * notification_channel_ naming pattern.
         */
        val channelNameNewsAndUpdates = R.string.sprout_news_and_updates
    }

    /**
     * LOW importance posts without sound or a heads-up peek. Once a channel exists on a device,
     * Android keeps its importance and the user's changes to it, so editing the constant here does
     * not alter channels that are already installed.
     */
    fun createInboxChannelNamed(resources: Resources): NotificationChannel {
        val name = resources.getString(channelNameMessages)
        return NotificationChannel(
                resources.getString(channelIdMessages),
                name,
                NotificationManager.IMPORTANCE_LOW
        )
    }

    fun createApprovalAndTasksChannelNamed(resources: Resources): NotificationChannel {
        val name = resources.getString(channelNameApprovalAndTasks)
        return NotificationChannel(
                resources.getString(channelIdApprovalAndTasks),
                name,
                NotificationManager.IMPORTANCE_LOW
        )
    }

    /**
     * This is the only HIGH-importance channel. PushNotificationFactory's heads-up reminder
     * builder also posts to this channel id, which is what lets those notifications peek and make
     * sound on API 26 and later.
     */
    fun createPublishingChannelNamed(resources: Resources): NotificationChannel {
        val name = resources.getString(channelNamePublishing)
        return NotificationChannel(
                resources.getString(channelIdPublishing),
                name,
                NotificationManager.IMPORTANCE_HIGH
        )
    }

    fun createNewsAndUpdatesChannelNamed(resources: Resources): NotificationChannel {
        val name = resources.getString(channelNameNewsAndUpdates)
        return NotificationChannel(
                resources.getString(channelIdNewsAndUpdates),
                name,
                NotificationManager.IMPORTANCE_LOW
        )
    }

}
