package com.nordetia.android.firebase.helpers.inbox

import android.content.Context

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.RuleAlertAnalyticEvent
import com.nordetia.android.api.commands.BrandKeywordDetailCommand
import com.nordetia.android.api.commands.NotificationInboxMessageCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Customer
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Network
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import com.nordetia.android.socialnetworks.Social

import io.reactivex.rxkotlin.toObservable

import java.util.concurrent.TimeUnit

/** Reads a PushMessageType.INBOX_RULE_ALERT push notification payload and loads the inbox message it refers to. */
class PushInboxRuleAlertProviderImpl(
    context: Context,
    data: Map<String, String>,
    globalData: GlobalData,
    inboxMessageDetailCommand: NotificationInboxMessageCommand,
    brandKeywordDetailCommand: BrandKeywordDetailCommand,
    analyticsProvider: Analytics.AnalyticsProvider
) : PushInboxRuleAlertProvider {

    val globalData: GlobalData

    override val pushMessageType = PushMessageType.INBOX_RULE_ALERT

    /** The ID of the Customer that this rule alert push notification was received for in the New Message Alerts (inbox rule alerts) feature. */
    override val customerId: Int

    /** The ID of the New Message alert that this rule alert push notification was received for in the New Message Alerts (inbox rule alerts) feature. */
    override val inboxRuleId: Int

    /** The name of the New Message alert that this rule alert push notification was received for in the New Message Alerts (inbox rule alerts) feature. */
    override val inboxRuleName: String

    /** The ID of the Social Networks Channel or Profile that this rule alert push notification was received for in the New Message Alerts (inbox rule alerts) feature. */
    override val cpId: Int

    /** The ID of the Keyword that this rule alert push notification was received for in the New Message Alerts (inbox rule alerts) feature. */
    override val kwId: Int

    /** The text GUID of the Inbox Message that this rule alert push notification was received for in the New Message Alerts (inbox rule alerts) feature. */
    override val guid: String

    /** The "from_screenname" or "from_name" parameter of the rule alert push notification data payload */
    override val fromScreenName: String

    /** The ID of the user that received this rule alert push notification. */
    override val recipientId: Int

    /** The ID of the notification that should be used to display this message in the Android OS Notification panel UI. */
    override val scopeId: Int

    /** The title of the notification that should be shown in the Android OS for this message. */
    override val contentTitle: String

    private val groupsForCurrentCustomer: List<Group>
    override val currentGroup: Group
    @Suppress("MemberVisibilityCanBePrivate")
    override val networks: List<Network>

    @Suppress("MemberVisibilityCanBePrivate")
    override val groupIds: LinkedHashSet<Int>

    override val customer: Customer
    override val inboxMessage: InboxMessage

    /** The text of the message that this rule alert push notification was received for in the New Message Alerts (inbox rule alerts) feature. */
    override val inboxMessageText: String

    /** The notification body that should be shown in the Android OS for this message. */
    override val contentText: String

    override val networkType: Social

    /**
     * The order of steps matters: currentGroup is read by getNetworksFromGroupWithIdsAndCustomer,
     * and networks is read when choosing the network for the message request, so each must be
     * assigned before its use.
     */
    init {
        this.globalData = globalData

        // Required keys throw IllegalArgumentException when missing, and numeric keys throw
        // NumberFormatException when their value is not an integer.
        var str = data["customer_id"]
        if (str != null) {
            customerId = Integer.parseInt(str)
        } else {
            throw IllegalArgumentException("No customer_id in Rule Alert Notification.")
        }

        str = data["inbox_rule_id"]
        if (str != null) {
            inboxRuleId = Integer.parseInt(str)
        } else {
            throw IllegalArgumentException("No inbox_rule_id in Rule Alert Notification.")
        }

        val nullableInboxRuleName = data["inbox_rule_name"]
        if (nullableInboxRuleName != null) {
            inboxRuleName = nullableInboxRuleName
        } else {
            throw IllegalArgumentException("No inbox_rule_name in Rule Alert Notification.")
        }

        // cp_id and kw_id are optional, and -1 marks them as absent; a present but non-numeric
        // value still throws NumberFormatException.
        str = data["cp_id"]
        cpId = if (str != null) {
            Integer.parseInt(str)
        } else {
            -1
        }

        str = data["kw_id"]
        kwId = if (str != null) {
            Integer.parseInt(str)
        } else {
            -1
        }

        str = data["guid"]
        if (str != null) {
            guid = str
        } else {
            throw IllegalArgumentException("No guid in Rule Alert Notification.")
        }

        // from_screenname wins whenever its key is present; from_name is read only when that key
        // is absent.
        if (data.containsKey("from_screenname")) {
            val nullableFromSocialScreenName = data["from_screenname"]
            if (nullableFromSocialScreenName != null) {
                fromScreenName = nullableFromSocialScreenName
            } else {
                throw IllegalArgumentException("No from_screenname in Rule Alert Notification.")
            }
        } else {
            val nullableFromName = data["from_name"]
            if (nullableFromName != null) {
                fromScreenName = nullableFromName
            } else {
                throw IllegalArgumentException("No from_name in Rule Alert Notification.")
            }
        }

        val recipientIdStr = data["recipient_id"]
        if (recipientIdStr != null) {
            recipientId = Integer.parseInt(recipientIdStr)
        } else {
            throw IllegalArgumentException("No recipient_id in Rule Alert Notification")
        }

        // The ID is derived from the message type and customer, so a later rule alert for the same
        // customer reuses the same notification ID.
        scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, customerId)
        contentTitle = inboxRuleName

        // Personal groups and groups of other customers are excluded, so a rule alert only
        // resolves against this customer's shared groups.
        groupsForCurrentCustomer = globalData.getGroupList().asSequence()
            .filter { !it.is_personal && it.customer.id == customerId }
            .toList()

        // A keyword ID takes precedence over a channel or profile ID. When both kw_id and cp_id
        // are missing, construction fails with IllegalStateException, as it does when no group of
        // this customer holds the ID.
        currentGroup = if (kwId == -1) {
            if (cpId != -1) {
                val group = groupsForCurrentCustomer.firstOrNull { it.networkCpSparseArray?.get(cpId) != null }
                check(group != null) {"Could not find group to handle inbox rule alert push notification. CpId: $cpId"}
                group
            } else {
                error("Could not find group to handle inbox rule alert push notification. cpId: $cpId kwId: $kwId")
            }
        } else {
            val group = groupsForCurrentCustomer.firstOrNull { it.keywordSparseArray?.get(kwId) != null }
            check(group != null) {"Could not find group to handle inbox rule alert push notification. kwId: $kwId"}
            group
        }

        getNetworksFromGroupWithIdsAndCustomer().also { (networks, groupIds, customer) ->
            this.networks = networks
            this.groupIds = groupIds
            this.customer = customer
        }

        if (kwId != -1) {
            with(brandKeywordDetailCommand) {
                accessToken = globalData.getAccessToken()
                messageGuid = guid
                messageKeywordId = kwId
            }
            // Blocks the calling thread for at least five seconds plus the request time, so this
            // constructor must never run on the main thread; an error from the request is rethrown
            // here and the object is never built.
            inboxMessage = brandKeywordDetailCommand.getApiRequestSingle(0).delay(5, TimeUnit.SECONDS).blockingGet()
        } else {
            with(inboxMessageDetailCommand) {
                accessToken = globalData.getAccessToken()
                messageGuid = guid
                // Only the first network is used; if no network was found for cpId the list is
                // empty and this throws IndexOutOfBoundsException.
                messageNetworkId = networks[0].id
            }

            inboxMessage = inboxMessageDetailCommand.getApiRequestSingle(0).delay(5, TimeUnit.SECONDS).blockingGet()
        }

        // Follower alerts build their text locally from the loaded message, for example "@a now
        // follows @b" if the string resource has that form; every other alert takes the payload
        // text, or an empty string when none is sent.
        if (inboxMessage.isTwitterFollowerAlert) {
            val oToken = "@" + inboxMessage.from.screenName
            val fromToken = "@" + inboxMessage.message.for_screenname
            inboxMessageText = oToken + " " + context.resources.getString(R.string.now_follows, fromToken)
        } else {
            inboxMessageText = data["inbox_message_text"] ?: ""
        }
        contentText = inboxMessageText

        this.networkType = inboxMessage.social

        analyticsProvider.log(
            RuleAlertAnalyticEvent.SingleRuleAlertAnalyticEvent(
                "Notification",
                inboxRuleId.toString(),
                inboxMessage.guid,
                networkType.value,
                inboxMessage.type.value,
                customerId
            )
        )

    }

    /** Get the Network, Group, and Customer Data that can be used to display this Inbox Rule Alert Notification in the UI. */
    private fun getNetworksFromGroupWithIdsAndCustomer(): Triple<List<Network>, LinkedHashSet<Int>, Customer> {
        // A LinkedHashSet keeps group IDs in match order and drops duplicates.
        val ids = LinkedHashSet<Int>()
        lateinit var customer: Customer
        var foundNetwork: Network? = null
        // Handle keyword based Inbox Rule Alert Notifications:
        if (kwId != -1) {
            val networks = ArrayList<Network>()
            // The groups are walked synchronously, so the lists are filled before the return.
            // Every non-personal group holding the keyword adds its first network, and the
            // customer ends up as that of the last match; if no group matches, reading customer
            // throws UninitializedPropertyAccessException.
            globalData.getGroupList().toObservable()
                .filter { !it.is_personal }
                .doOnNext {
                    if (it.groupKeywords.getKeywordById(kwId) != null) {
                        it.networks[0]
                            ?.also { network ->
                                networks.add(network)
                                ids.add(it.id)
                                customer = it.customer
                            }
                    }
                }
                .subscribe()
            return Triple(networks, ids, customer)
        } else {
            // For a non-personal current group, at most the one network matching cpId is returned,
            // and the ID set is empty when it has none.
            if (!currentGroup.is_personal) {
                foundNetwork = currentGroup.networkCpSparseArray?.get(cpId)
                val networks = if (foundNetwork != null) {
                    ids.add(currentGroup.id)
                    customer = currentGroup.customer
                    listOf(foundNetwork)
                } else {
                    emptyList()
                }
                return Triple(networks, ids, customer)
            } else if (networks.isEmpty()) {
                val networkList = ArrayList<Network>()
                globalData.getGroupList().toObservable()
                    .filter { !it.is_personal }
                    .doOnNext {
                        foundNetwork = it.networkCpSparseArray.get(cpId)
                        if (foundNetwork != null) {
                            networkList.add(foundNetwork!!)
                            ids.add(it.id)
                            customer = it.customer
                        }
                    }
                    .subscribe()
                return Triple(networkList, ids, customer)
            }
            // Reached only for a personal current group once networks has been assigned, and it
            // returns no networks.
            return Triple(emptyList(), ids, currentGroup.customer)
        }
    }
}
