package com.nordetia.android.firebase.helpers.inbox

import com.nordetia.android.enums.PushMessageType

/** Contract for data required in the UX layers of the Inbox Spike Alerts feature. */
interface PushInboxSpikeAlertProvider {

    /** The type of this push notification. Should be INBOX_SPIKE_ALERT for a Spike Alert notification. */
    val pushMessageType: PushMessageType

    /** The ID of the Org Group that this Spike Alert push notification was received for in the Spike Alert feature. */
    val groupId: Int

    /** The ID of the Customer that this Spike Alert push notification was received for in the Spike Alert feature. */
    val customerId: Int

    /** The number of Inbox Messages in the previous hour of monitoring for this Spike Alert push notification.  */
    val previousHourMessages: Int

    /** The number of Inbox Messages in the current hour of monitoring for this Spike Alert push notification. */
    val currentHourMessages: Int

    /** The ID of the Inbox that this Spike Alert push notification is for. */
    val inboxId: Int

    /** The name of the Inbox that this Spike Alert push notification was received for in the Spike Alert feature. */
    val inboxName: String

    /** The ID of the user to notify with this Spike Alert push notification. */
    val notifyUserId: Int

    /** The ID of the notification that should be used to display this message in the Android OS Notification panel UI. */
    val scopeId: Int

    /** The title of the notification that should be shown in the Android OS for this message. */
    val contentTitle: String

    /** The notification body that should be shown in the Android OS for this message. */
    val contentText: String
}
