/*
 * Declares the values an inbox spike alert notification exposes: display text, notification id,
 * and the group, customer, inbox, user and hourly message counts taken from the push.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.inbox

import com.nordetia.android.legacy.enums.PushMessageType

interface PushInboxSpikeAlertProvider {
    val pushMessageType: PushMessageType
    val contentTitle: String
    val contentText: String
    val scopeId: Int
    val groupId: Int
    val customerId: Int
    val previousHourMessages: Int
    val currentHourMessages: Int
    val inboxId: Int
    val inboxName: String
    val notifyUserId: Int
}
