/*
 * Turns a reply-approval push payload, given as a string map, into the values a notification
 * needs. The constructor first reads and checks each payload field. It then picks the customer's
 * non-personal group that holds a network for the cp id and uses that network to fetch the
 * replied-to inbox message through the command. Last, it builds the title and description from
 * msg_type. Every value is computed once in init and held in a val, so the object is either fully
 * built or construction throws.
 */
package com.nordetia.android.firebase.helpers.replyapproval

import android.content.Context
import android.text.Html
import android.text.SpannedString
import android.text.TextUtils
import com.nordetia.android.R
import com.nordetia.android.api.commands.NotificationInboxMessageCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Customer
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Network
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import io.reactivex.rxkotlin.toObservable

/**
 * Only context is kept as a property, for later text building. data, globalData and the command
 * are used only inside init.
 */
class PushReplyApprovalMessageProviderImpl(private val context: Context,
                                           data: Map<String, String>,
                                           globalData: GlobalData,
                                           inboxMessageDetailCommand: NotificationInboxMessageCommand) : PushReplyApprovalMessageProvider {

    override val customerId: Int
    override val messageText: String
    override val pushMessageType: PushMessageType
    override val inReplyToGuid: String
    override val firebaseToken: String
    override val avatarUrl: String
    override val msgType: String
    override val cpId: Int
    override val groupId: Int
    override val recipientId: Int
    override val createdBy: String
    override val isRejected: Boolean
    override val isApproved: Boolean
    override val customerProfileId: Int
    override val scopeId: Int
    override val notificationId: Int
    override val notificationTitle: String
    override val notificationDescription: String

    /**
     * groupList holds every group from GlobalData. groupsForCurrentCustomer narrows it to
     * non-personal groups whose customer id equals customerId.
     */
    private val groupList: List<Group>
    private val groupsForCurrentCustomer: List<Group>
    private val currentGroup: Group
    private val networks: List<Network>
    /**
     * LinkedHashSet keeps group ids in the order they were added and drops duplicates.
     */
    private val groupIds: LinkedHashSet<Int>
    private val customer: Customer
    override val message: InboxMessage

    init {
        // A missing required key throws IllegalArgumentException. A non-numeric value for an Int
        // field throws NumberFormatException from parseInt, so a bad payload aborts construction.
        customerId = Integer.parseInt(data[KEY_CUSTOMER_ID] ?: throw IllegalArgumentException("No CustomerId for notification Reply Approval"))
        messageText = data[KEY_MESSAGE_BODY] ?: throw IllegalArgumentException("No MessageBody for notification Reply Approval")
        // fromString yields null for an unknown or absent type, which the elvis turns into an
        // exception that carries the raw value.
        pushMessageType = PushMessageType.fromString(data[KEY_TYPE])
                ?: throw IllegalArgumentException("Could not parse reply approval notification: ${data[KEY_TYPE]}")
        inReplyToGuid = data[KEY_IN_REPLY_TO_GUID] ?: throw IllegalArgumentException("No InReplyToGuid for notification Reply Approval")
        firebaseToken = data[KEY_FIREBASE_TOKEN] ?: throw IllegalArgumentException("No FirebaseToken for notification Reply Approval")
        avatarUrl = data[KEY_AVATAR_URL] ?: throw IllegalArgumentException("No AvatarUrl for notification Reply Approval")
        msgType = data[KEY_MSG_TYPE] ?: throw IllegalArgumentException("No Type for notification Reply Approval")
        cpId = Integer.parseInt(data[KEY_CP_ID] ?: throw IllegalArgumentException("No CpId for notification Reply Approval"))
        groupId = Integer.parseInt(data[KEY_GROUP_ID] ?: throw IllegalArgumentException("No GroupId for notification Reply Approval"))
        recipientId = Integer.parseInt(data[KEY_RECIPIENT_ID] ?: throw IllegalArgumentException("No RecipientId for notification Reply Approval"))
        createdBy = data[KEY_CREATED_BY] ?: throw IllegalArgumentException("No CreatedBy for notification Reply Approval")
        // This must come after the msgType assignment, because both status helpers read msgType.
        // For example, approval_deleted gives isRejected true and isApproved false, while
        // requires_approval gives false for both.
        isRejected = getRejectionStatus()
        isApproved = getApprovedStatus()
        customerProfileId = Integer.parseInt(data[KEY_CUSTOMER_PROFILE_ID]
                ?: throw IllegalArgumentException("No CustomerProfileId for notification Reply Approval"))

        // The scope is the cp id, so the notification id is derived from the push type together
        // with cpId.
        scopeId = cpId
        notificationId = PushNotificationIdGenerator.getNotificationId(pushMessageType, scopeId)

        groupList = globalData.getGroupList()
        groupsForCurrentCustomer = groupList.filter { it.is_personal.not() && it.customer.id == customerId }
        // This takes the first matching group whose network sparse array has an entry at cpId. If
        // no group matches, construction fails here, before any request is made.
        currentGroup = groupsForCurrentCustomer.firstOrNull { it.getNetworkCpSparseArray()?.get(cpId) != null }
                ?: throw IllegalStateException("Could not find group to handle Reply Approval push notification. CpId: $cpId")

        // currentGroup must already be set, since the helper reads it.
        val triple = getNetworksFromGroupWithIdsAndCustomer()
        networks = triple.first
        groupIds = triple.second
        customer = triple.third

        // The access token, network id and message guid are all set on the command before the
        // request runs.
        inboxMessageDetailCommand.setAccessToken(globalData.getAccessToken())
        // For a non-personal currentGroup, the helper returns that group's network at cpId as its
        // sole element. That entry was checked as non-null just above, so index 0 is the network
        // the reply belongs to.
        val networkId = networks[0].id
        inboxMessageDetailCommand.setMessageNetworkId(networkId)
        inboxMessageDetailCommand.setMessageGuid(inReplyToGuid)
        // The result is cast directly to InboxMessage, so any other result type throws
        // ClassCastException.
        message = inboxMessageDetailCommand.requestOnThisThread(0) as InboxMessage

        // These run last because they format createdBy and messageText, which are set above.
        notificationTitle = getDisplayedNotificationTitle()
        notificationDescription = getDisplayedNotificationDescription()
    }

    /**
     * Both superseded types share the reply_auto_rejected title. An unrecognized msgType is shown
     * as the raw string.
     */
    private fun getDisplayedNotificationTitle(): String {
        return when (msgType) {
            TYPE_REPLY_AUTO_REJECTED_OTHER ->
                context.resources.getString(R.string.reply_auto_rejected)
            TYPE_REPLY_DELETED ->
                context.resources.getString(R.string.reply_deleted)
            TYPE_REQUIRES_APPROVAL ->
                context.resources.getString(R.string.requires_approval)
            TYPE_REPLY_APPROVED ->
                context.resources.getString(R.string.reply_approved)
            TYPE_REPLY_AUTO_REJECTED_OWN ->
                context.resources.getString(R.string.reply_auto_rejected)
            TYPE_REPLY_REJECTED ->
                context.resources.getString(R.string.reply_rejected)
            else -> msgType
        }
    }

    /**
     * For example, approval_rejected with createdBy "Ann" and messageText "Hi" formats
     * notification_reply_rejected_summary with ("Ann", "Hi"). The two superseded types format only
     * messageText. Any other type yields a fixed error text.
     */
    private fun getDisplayedNotificationDescription(): String {
        return when (msgType) {
            TYPE_REPLY_AUTO_REJECTED_OTHER ->
                context.resources.getString(R.string.notification_reply_auto_rejected_summary, messageText)
            TYPE_REPLY_DELETED ->
                context.resources.getString(R.string.notification_reply_deleted_summary, createdBy, messageText)
            TYPE_REQUIRES_APPROVAL ->
                context.resources.getString(R.string.notification_reply_approval_request_summary, createdBy, messageText)
            TYPE_REPLY_APPROVED ->
                context.resources.getString(R.string.notification_reply_approved_summary, createdBy, messageText)
            TYPE_REPLY_AUTO_REJECTED_OWN ->
                context.resources.getString(R.string.notification_reply_auto_rejected_summary, messageText)
            TYPE_REPLY_REJECTED ->
                context.resources.getString(R.string.notification_reply_rejected_summary, createdBy, messageText)
            else -> "Error retrieving description."
        }
    }

    /**
     * Four types count as rejected: both superseded kinds, deleted and rejected. requires_approval
     * and approval_approved do not.
     */
    private fun getRejectionStatus(): Boolean {
        return when (msgType) {
            TYPE_REPLY_AUTO_REJECTED_OTHER, TYPE_REPLY_DELETED, TYPE_REPLY_AUTO_REJECTED_OWN, TYPE_REPLY_REJECTED ->
                true
            else -> false
        }
    }

    private fun getApprovedStatus(): Boolean {
        return when (msgType) {
            TYPE_REPLY_APPROVED -> true
            else -> false
        }
    }

    /**
     * This builds the same per-type text as the description, but only for REPLY_APPROVAL pushes.
     * Any other push type gives an empty SpannedString, and an unknown msgType gives an empty
     * string instead of the error text.
     */
    override fun getNotificationMessageContentForDb(context: Context, content: String): CharSequence {

        return when (pushMessageType) {
            PushMessageType.REPLY_APPROVAL -> {
                when (msgType) {
                    TYPE_REPLY_AUTO_REJECTED_OTHER ->
                        context.resources.getString(R.string.notification_reply_auto_rejected_summary, messageText)
                    TYPE_REPLY_DELETED ->
                        context.resources.getString(R.string.notification_reply_deleted_summary, createdBy, messageText)
                    TYPE_REQUIRES_APPROVAL ->
                        context.resources.getString(R.string.notification_reply_approval_request_summary, createdBy, messageText)
                    TYPE_REPLY_APPROVED ->
                        context.resources.getString(R.string.notification_reply_approved_summary, createdBy, messageText)
                    TYPE_REPLY_AUTO_REJECTED_OWN ->
                        context.resources.getString(R.string.notification_reply_auto_rejected_summary, messageText)
                    TYPE_REPLY_REJECTED ->
                        context.resources.getString(R.string.notification_reply_rejected_summary, createdBy, messageText)
                    else -> ""
                }
            }
            else -> SpannedString("")
        }
    }

    override fun getOneLineSummary(context: Context, message: InboxMessage, prefix: String?, userName: String?): CharSequence {

        // The result is empty when there is no user name or when prefix is null. An empty prefix
        // still proceeds.
        if (userName.isNullOrEmpty() || prefix == null) return ""

        // The name and the prefix are joined before escaping, for example "Ann" + ": " becomes
        // "Ann: ". Escaping both this text and the body keeps their characters from being read as
        // markup when fromHtml parses the formatted string.
        val encodedName = TextUtils.htmlEncode(userName + prefix)
        val messageBody = message.getMessageText(null, context)

        val resString = context.getString(R.string.username_then_message,
                encodedName,
                TextUtils.htmlEncode(messageBody))

        // The resource string's own markup is turned into spans here, while the escaped user text
        // stays literal.
        return Html.fromHtml(resString)
    }

    /**
     * This returns the networks handling cpId, the ids of the groups supplying them, and their
     * customer. Group ids are recorded only for groups that actually contributed a network.
     */
    private fun getNetworksFromGroupWithIdsAndCustomer(): Triple<List<Network>, LinkedHashSet<Int>, Customer> {
        val groupids = LinkedHashSet<Int>()
        lateinit var customer: Customer

        // currentGroup was selected from non-personal groups, so construction takes this branch.
        if (currentGroup.is_personal == false) {
            val networkFromSelectedGroup = currentGroup.getNetworkCpSparseArray()?.get(cpId)
            // When the cpId entry exists, exactly one network, one group id and that group's
            // customer are returned.
            val result = if (networkFromSelectedGroup != null) {
                groupids.add(currentGroup.id)
                customer = currentGroup.customer
                listOf(networkFromSelectedGroup)
            } else emptyList()
            return Triple(result, groupids, customer)
        } else {
            if (networks.isEmpty()) {
                val result = ArrayList<Network>()
                groupList.toObservable()
                        .filter { !it.is_personal }
                        .doOnNext {
                            val networkFromGroup = it.getNetworkCpSparseArray()[cpId]

                            if (networkFromGroup != null) {
                                result.add(networkFromGroup)
                                groupids.add(it.id)
                                customer = it.customer
                            }
                        }
                        .subscribe()
                return Triple(result, groupids, customer)
            } else return Triple(emptyList(), groupids, currentGroup.customer)
        }
    }
}

/**
 * Keys read from the push data map.
 */
private const val KEY_CUSTOMER_ID = "customer_id"
private const val KEY_MESSAGE_BODY = "message_body"
private const val KEY_TYPE = "type"
private const val KEY_IN_REPLY_TO_GUID = "in_reply_to_guid"
private const val KEY_FIREBASE_TOKEN = "firebase_token"
private const val KEY_AVATAR_URL = "avatar_url"
private const val KEY_CP_ID = "cp_id"
private const val KEY_GROUP_ID = "group_id"
private const val KEY_MSG_TYPE = "msg_type"
private const val KEY_RECIPIENT_ID = "recipient_id"
private const val KEY_CREATED_BY = "created_by"
private const val KEY_CUSTOMER_PROFILE_ID = "customer_profile_id"

/**
 * The accepted msg_type values. Each one selects a title, a description and an approval or
 * rejection status.
 */
private const val TYPE_REQUIRES_APPROVAL = "requires_approval"
private const val TYPE_REPLY_APPROVED = "approval_approved"
private const val TYPE_REPLY_REJECTED = "approval_rejected"
private const val TYPE_REPLY_DELETED = "approval_deleted"
private const val TYPE_REPLY_AUTO_REJECTED_OWN = "superseded_by_own"
private const val TYPE_REPLY_AUTO_REJECTED_OTHER = "superseded_by_other"
