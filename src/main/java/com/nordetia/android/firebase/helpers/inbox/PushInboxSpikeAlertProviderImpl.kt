package com.nordetia.android.firebase.helpers.inbox

import android.content.Context

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator

/** Reads a Spike Alert push notification payload for the Spike Alerts feature. */
class PushInboxSpikeAlertProviderImpl(
    private val context: Context,
    data: Map<String, String>,
    globalData: GlobalData
) : PushInboxSpikeAlertProvider {

    override val pushMessageType: PushMessageType = PushMessageType.INBOX_SPIKE_ALERT

    /** The ID of the Org Group that this Spike Alert push notification was received for in the Spike Alert feature. */
    override val groupId: Int

    /** The ID of the Customer that this Spike Alert push notification was received for in the Spike Alert feature. */
    override val customerId: Int

    /** The number of Inbox Messages in the previous hour of monitoring for this Spike Alert push notification.  */
    override val previousHourMessages: Int

    /** The number of Inbox Messages in the current hour of monitoring for this Spike Alert push notification. */
    override val currentHourMessages: Int

    /** The ID of the Inbox that this Spike Alert push notification is for. */
    override val inboxId: Int

    /** The name of the Inbox that this Spike Alert push notification was received for in the Spike Alert feature. */
    override val inboxName: String

    /** The ID of the user to notify with this Spike Alert push notification. */
    override val notifyUserId: Int

    /** The ID of the notification that should be used to display this message in the Android OS Notification panel UI. */
    override val scopeId: Int

    /** The title of the notification that should be shown in the Android OS for this message. */
    override val contentTitle: String

    /** The notification body that should be shown in the Android OS for this message. */
    override val contentText: String

    /**
     * Every key is required. A missing key throws IllegalArgumentException and a non-integer count
     * or ID throws NumberFormatException, so a bad payload never yields a partial alert.
     */
    init {
        var str: String? = data["group_id"]
        if (str != null) {
            groupId = Integer.parseInt(str)
        } else {
            throw IllegalArgumentException("No group_id in Spike Alert Notification.")
        }

        str = data["customer_id"]
        if (str != null) {
            customerId = Integer.parseInt(str)
        } else {
            throw IllegalArgumentException("No customer_id in Spike Alert Notification.")
        }

        str = data["previous_hour_messages"]
        if (str != null) {
            previousHourMessages = Integer.parseInt(str)
        } else {
            throw IllegalArgumentException("No previous_hour_messages in Spike Alert Notification.")
        }

        str = data["current_hour_messages"]
        if (str != null) {
            currentHourMessages = Integer.parseInt(str)
        } else {
            throw IllegalArgumentException("No current_hour_messages in Spike Alert Notification.")
        }

        str = data["inbox_id"]
        if (str != null) {
            inboxId = Integer.parseInt(str)
        } else {
            throw IllegalArgumentException("No inbox_id in Spike Alert Notification")
        }

        val nullableInboxName = data["inbox_name"]
        if (nullableInboxName != null) {
            inboxName = nullableInboxName
        } else {
            throw IllegalArgumentException("No inbox_name in Spike Alert Notification")
        }

        val notifyUserIdStr = data["notify_user_id"]
        if (notifyUserIdStr != null) {
            notifyUserId = Integer.parseInt(notifyUserIdStr)
        } else {
            throw IllegalArgumentException("No notify_user_id in Spike Alert Notification")
        }
        // Keyed by group rather than customer, so repeated spike alerts for one group share a
        // notification ID and a later one takes the place of the earlier one.
        scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, groupId)
        contentTitle = context.getString(R.string.message_spike_alert)
        // The inbox name is passed as the format argument of the localized body string.
        contentText = context.getString(R.string.experiencing_spike, inboxName)
    }
}
