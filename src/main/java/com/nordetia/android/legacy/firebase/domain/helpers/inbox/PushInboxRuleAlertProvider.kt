/*
 * Declares the values an inbox rule alert push notification exposes: the rule id and name, kwId,
 * customer, group ids and current group, recipient, message guid, the inbox message and its text,
 * network data, fromScreenName, and the message type, scope id, title, content text and cpId.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.inbox

import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.models.Customer
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum

interface PushInboxRuleAlertProvider {
    val inboxRuleId: Int
    val kwId: Int
    /**
     * LinkedHashSet keeps the group ids unique and in insertion order.
     */
    val groupIds: LinkedHashSet<Int>
    val customerId: Int
    val msgGuid: String
    val recipientId: Int
    val currentGroup: Group
    val customer: Customer
    val networkType: SocialEnum
    val networks: List<Network>
    val fromScreenName: String
    val inboxRuleName: String
    val inboxMessage: InboxMessage
    val inboxMessageText: String
    val pushMessageType: PushMessageType
    val scopeId: Int
    val contentText: String
    val contentTitle: String
    val cpId: Int
}
