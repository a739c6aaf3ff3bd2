/*
 * Builds the content of an inbox rule alert notification from an incoming push message, doing all
 * of the work in the constructor. The init block first checks the push fields. It then picks the
 * customer's group that owns the keyword or profile the alert came from, and collects the related
 * networks, group ids and customer through a private getter. Next it fetches the full inbox
 * message over the network and blocks until the message arrives. That message sets the
 * notification text and the network type, and a rule alert event is logged to analytics before
 * construction ends. A missing field or an unmatched group throws, so no instance is left half
 * built.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.inbox

import android.content.Context
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.RuleAlertAnalyticEvent
import com.nordetia.android.legacy.api.commands.BrandKeywordDetailCommand
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator
import com.nordetia.android.legacy.inbox.networking.InboxMessageDetailCommand
import com.nordetia.android.legacy.models.Customer
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

@Deprecated("Create data class in PushProvider.kt to replace this.")
class PushInboxRuleAlertProviderImpl(
    context: Context,
    notification: PushNotification,
    globalData: GlobalData,
    inboxMessageDetailCommand: InboxMessageDetailCommand,
    brandKeywordDetailCommand: BrandKeywordDetailCommand,
    analyticsProvider: Analytics.AnalyticsProvider
) : PushInboxRuleAlertProvider {
    val globalData: GlobalData
    override val contentTitle: String
    override val contentText: String
    override val pushMessageType = PushMessageType.INBOX_RULE_ALERT
    override val scopeId: Int
    override val customerId: Int
    override val currentGroup: Group
    override val inboxRuleId: Int
    override val inboxRuleName: String
    override val cpId: Int
    override val kwId: Int
    override val msgGuid: String
    override val fromScreenName: String
    override val inboxMessageText: String
    override val recipientId: Int
    override val networkType: SocialEnum
    override val inboxMessage: InboxMessage
    override val networks: List<Network>
    override val customer: Customer
    override val groupIds: LinkedHashSet<Int>
    /**
     * Holds the non-personal groups that belong to the notification's customer; init uses this
     * list to choose currentGroup.
     */
    private val groupsForCurrentCustomer: List<Group>

    init {
        this.globalData = globalData
        customerId = notification.customerId
            ?: throw IllegalArgumentException("No customer_id in Rule Alert Notification.")
        inboxRuleId = notification.inboxRuleId
            ?: throw IllegalArgumentException("No inbox_rule_id in Rule Alert Notification.")
        inboxRuleName = notification.inboxRuleName
            ?: throw IllegalArgumentException("No inbox_rule_name in Rule Alert Notification.")
        // -1 marks an absent profile id here and an absent keyword id on the next line; the group
        // lookup, the getter and the message fetch all branch on this sentinel.
        cpId = if (notification.cpId != null) notification.cpId!! else -1
        kwId = if (notification.kwId != null) notification.kwId!! else -1
        msgGuid = notification.guid
            ?: throw IllegalArgumentException("No guid in Rule Alert Notification.")
        // A non-empty screen name is used first. The elvis throw applies only to the fromName
        // fallback, so this fails only when the screen name is null or empty and fromName is null.
        fromScreenName =
            if (notification.fromScreenname != null && !notification.fromScreenname.isEmpty()) notification.fromScreenname else notification.fromName
                ?: throw IllegalArgumentException("No from_name in Rule Alert Notification.")
        recipientId = notification.recipientId
            ?: throw IllegalArgumentException("No recipient_id in Rule Alert Notification")
        // The id is keyed by the message type and the customer id, not by the rule.
        scopeId =
            PushNotificationIdGenerator.getNotificationId(PushMessageType.INBOX_RULE_ALERT, customerId)
        contentTitle = inboxRuleName
        // Keeps groups that are not personal and whose customer id, converted to Int, equals the
        // notification's customer id; groups with a null customer id are dropped.
        groupsForCurrentCustomer = globalData.groupList.filter { group: Group ->
            if (group.is_personal) {
                false
            } else if (group.customer.id != null) {
                group.customer.id.toInt() == customerId
            } else {
                false
            }
        }
        // A keyword id takes precedence over a profile id. For example, kwId 7 selects the first
        // filtered group whose keyword array has an entry at 7, whatever cpId is. kwId -1 with
        // cpId 42 searches the profile network arrays for 42, and both at -1 throws.
        currentGroup = if (kwId == -1) {
            if (cpId == -1) {
                throw IllegalStateException("Could not find group to handle inbox rule alert push notification. cpId: $cpId kwId: $kwId")
            }
            val groupWithProfileId = groupsForCurrentCustomer.firstOrNull {
                it.networkCpSparseArray?.get(cpId) != null
            }
            groupWithProfileId
                ?: throw IllegalStateException("Could not find group to handle inbox rule alert push notification. CpId: $cpId")
        } else {
            val groupWithKeywordId = groupsForCurrentCustomer.firstOrNull {
                it.keywordSparseArray?.get(kwId) != null
            }
            groupWithKeywordId
                ?: throw IllegalStateException("Could not find group to handle inbox rule alert push notification. kwId: $kwId")
        }
        // The getter reads kwId, cpId and currentGroup, so it must run after they are assigned.
        // Calling it once and unpacking the triple takes all three results from a single pass.
        val networksFromGroupWithIdsAndCustomer = networksFromGroupWithIdsAndCustomer
        networks = networksFromGroupWithIdsAndCustomer.first
        groupIds = networksFromGroupWithIdsAndCustomer.second
        customer = networksFromGroupWithIdsAndCustomer.third
        // A keyword alert fetches the message by keyword id and guid; a profile alert fetches it
        // by the chosen group's id and guid. Each request waits five seconds before it runs and
        // blocks the calling thread until it returns, so construction takes at least that long. A
        // request error surfaces from blockingGet, and a result that is not an InboxMessage fails
        // the cast.
        if (kwId != -1) {
            brandKeywordDetailCommand.accessToken = globalData.accessToken
            brandKeywordDetailCommand.messageGuid = msgGuid
            brandKeywordDetailCommand.messageKeywordId = kwId
            inboxMessage =
                brandKeywordDetailCommand.getApiRequestSingle(0).delay(5, TimeUnit.SECONDS)
                    .blockingGet() as InboxMessage
        } else {
            inboxMessageDetailCommand.accessToken = globalData.accessToken
            inboxMessageDetailCommand.groupId = currentGroup.id
            inboxMessageDetailCommand.guId = msgGuid
            inboxMessage =
                inboxMessageDetailCommand.getApiRequestSingle(1).delay(5, TimeUnit.SECONDS)
                    .blockingGet() as InboxMessage
        }
        // Follower alerts build their text from the fetched message: the sender's handle with an
        // @, then the now_follows resource formatted with the followed screen name. Other alerts
        // use the push text, or an empty string if it is null.
        inboxMessageText = if (inboxMessage.isXFollowerAlert) {
            "@" + inboxMessage.from.screenName + " " + context.resources
                .getString(R.string.now_follows, "@" + inboxMessage.message.for_screenname)
        } else {
            notification.inboxMessageText ?: ""
        }
        contentText = inboxMessageText
        networkType = inboxMessage.socialEnum

        // Add to analytics
        analyticsProvider.log(
            RuleAlertAnalyticEvent.SingleRuleAlertAnalyticEvent(
                "Notification",
                inboxRuleId.toString(),
                inboxMessage.guid,
                networkType.apiKey,
                inboxMessage.getType().value,
                customerId
            )
        )
    }

    /**
     * Returns the alert's networks, group ids and customer as one triple. The LinkedHashSet keeps
     * group ids unique, in the order the groups are visited.
     */
    private val networksFromGroupWithIdsAndCustomer: Triple<List<Network>, LinkedHashSet<Int>, Customer>
        get() {
            val groupIds = LinkedHashSet<Int>()
            lateinit var customer: Customer
            // Keyword alerts scan every group in globalData, not only this customer's groups, so
            // several groups can contribute. The customer ends up as the one from the last
            // matching group.
            if (kwId != -1) {
                // Collect the networks of every non-personal group that tracks this keyword
                val networks = ArrayList<Network>()
                for (g in globalData.groupList) {
                    if (g.is_personal) continue
                    if (g.groupKeywords.getKeywordById(kwId) != null) {
                        // Only the first network of each matching group is added.
                        networks.add(g.networks[0]!!)
                        groupIds.add(g.id)
                        customer = g.customer
                    }
                }
                return Triple(networks, groupIds, customer)
            } else if (!currentGroup.is_personal) {
                val network =
                    currentGroup.networkCpSparseArray?.get(cpId)

                val groupId: LinkedHashSet<Int>
                val mNetwork: List<Network>

                // Profile alerts use just the selected group: its network for cpId, its id and its
                // customer. With no network at that key, the lists stay empty.
                if (network != null) {
                    groupId = linkedSetOf(currentGroup.id)
                    customer = currentGroup.customer
                    mNetwork = listOf(network)
                } else {
                    groupId = linkedSetOf()
                    mNetwork = listOf()
                }

                return Triple(mNetwork, groupId, customer)
            } else if (networks.isEmpty()) {
                // Collect this profile's network from every non-personal group that has it
                val networks = ArrayList<Network>()
                for (g in globalData.groupList) {
                    if (g.is_personal) continue
                    val ntwrk = g.networkCpSparseArray?.get(cpId)
                    if (ntwrk != null) {
                        networks.add(ntwrk)
                        groupIds.add(g.id)
                        customer = g.customer
                    }
                }
                return Triple(networks, groupIds, customer)
            } else {
                return Triple(listOf(), groupIds, currentGroup.customer)
            }
        }
}
