/*
 * Declares the values an implementation must supply to build an inbox new-message notification
 * alert, covering the message, its rule, group, customer and the displayed title and text.
 */
package com.nordetia.android.firebase.helpers.inbox

import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Customer
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Network
import com.nordetia.android.socialnetworks.Social

/**
 * Provides necessary values for the inbox new message notification alerts.
 */
interface PushInboxRuleAlertProvider {
    fun getPushMessageType(): PushMessageType

    /**
     * The return type allows null, so callers must handle a missing network list.
     */
    fun getNetworks(): List<Network>?

    fun getInboxMessageText(): String?

    fun getInboxRuleName(): String
    fun getCurrentGroup(): Group
    /**
     * A LinkedHashSet keeps group ids unique and in insertion order.
     */
    fun getGroupIds(): LinkedHashSet<Int>
    fun getScopeId(): Int
    fun getNetworkType(): Social
    fun getKwId(): Int
    fun getCustomerId(): Int
    fun getInboxRuleId(): Int
    /**
     * The return type allows null, so callers must handle a missing message.
     */
    fun getInboxMessage(): InboxMessage?
    fun getCpId(): Int
    fun getGuid(): String
    fun getRecipientId(): Int
    fun getFromScreenName(): String
    fun getCustomer(): Customer
    fun getContentText(): String
    fun getContentTitle(): String
}
