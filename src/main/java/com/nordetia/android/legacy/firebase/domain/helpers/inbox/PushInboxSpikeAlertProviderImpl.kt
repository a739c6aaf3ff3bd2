/*
 * Turns a spike alert push message into notification content inside its constructor. Each required
 * field is read in turn, and the first null one throws IllegalArgumentException with its name, so
 * an instance exists only when every field is set. The notification id comes from the spike alert
 * type and the group id. The title is a fixed string resource, and the text formats another
 * resource with the inbox name.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.inbox

import android.content.Context
import com.nordetia.android.R
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator

@Deprecated("Create data class in PushProvider.kt to replace this.")
class PushInboxSpikeAlertProviderImpl(
    context: Context,
    notification: PushNotification
) : PushInboxSpikeAlertProvider {
    override val pushMessageType = PushMessageType.INBOX_SPIKE_ALERT
    override val contentTitle: String
    override val contentText: String
    override val scopeId: Int
    override val groupId: Int
    override val customerId: Int
    override val previousHourMessages: Int
    override val currentHourMessages: Int
    override val inboxId: Int
    override val inboxName: String
    override val notifyUserId: Int

    init {
        groupId = notification.groupId ?: throw IllegalArgumentException("No group_id in Spike Alert Notification.")
        customerId = notification.customerId ?: throw IllegalArgumentException("No customer_id in Spike Alert Notification.")
        previousHourMessages = notification.previousHourMessages ?: throw IllegalArgumentException("No previous_hour_messages in Spike Alert Notification.")
        currentHourMessages = notification.currentHourMessages ?: throw IllegalArgumentException("No current_hour_messages in Spike Alert Notification.")
        inboxId = notification.inboxId ?: throw IllegalArgumentException("No inbox_id in Spike Alert Notification")
        inboxName = notification.inboxName ?: throw IllegalArgumentException("No inbox_name in Spike Alert Notification")
        notifyUserId = notification.notifyUserId ?: throw IllegalArgumentException("No notify_user_id in Spike Alert Notification")
        // Keyed by group id, so this line must follow the groupId assignment; the rule alert
        // provider keys its id by customer instead.
        scopeId = PushNotificationIdGenerator.getNotificationId(PushMessageType.INBOX_SPIKE_ALERT, groupId)
        contentTitle = context.getString(R.string.message_spike_alert)
        // The inbox name is passed as the format argument of the experiencing_spike resource.
        contentText = context.getString(R.string.experiencing_spike, inboxName)
    }
}
