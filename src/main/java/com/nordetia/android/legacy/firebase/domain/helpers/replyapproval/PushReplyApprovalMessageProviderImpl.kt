/*
 * Builds a reply-approval notification model eagerly in its constructor. Required fields are
 * pulled from a PushNotification, and construction fails fast when any of them is null. The group
 * that owns cpId is then found among the current customer's non-personal groups in GlobalData.
 * That group's id and the reply GUID drive an InboxMessageDetailCommand request for the replied-to
 * message, and the msgType string selects the localized title, the description and the approval
 * flags. All state is fixed after init, and the two interface methods only format text from it or
 * from their arguments.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.replyapproval

import android.content.Context
import android.text.Html
import android.text.SpannedString
import android.text.TextUtils
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator
import com.nordetia.android.legacy.inbox.networking.InboxMessageDetailCommand
import com.nordetia.android.legacy.models.Customer
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import io.reactivex.rxkotlin.toObservable

/**
 * Values of msgType; each selects a title and summary string below, and the two superseded values
 * share the auto-rejected strings.
 */
private const val TYPE_REPLY_AUTO_REJECTED_OWN: String = "superseded_by_own"

private const val TYPE_REPLY_AUTO_REJECTED_OTHER: String = "superseded_by_other"

private const val TYPE_REPLY_REJECTED = "approval_rejected"

private const val TYPE_REQUIRES_APPROVAL = "requires_approval"

private const val TYPE_REPLY_APPROVED = "approval_approved"

private const val TYPE_REPLY_DELETED = "approval_deleted"

/**
 * Construction runs the inbox message command synchronously, since its result is used directly,
 * and throws rather than producing a partly filled object.
 */
@Deprecated(message = "Create data class in PushProvider.kt to replace this.")
class PushReplyApprovalMessageProviderImpl(
    private val context: Context,
    notification: PushNotification,
    globalData: GlobalData,
    inboxMessageDetailCommand: InboxMessageDetailCommand
) : PushReplyApprovalMessageProvider {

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

    private val groupList: List<Group>

    private val groupsForCurrentCustomer: List<Group>

    private val currentGroup: Group

    private val networks: List<Network>

    /**
     * Group ids whose network matches cpId, kept in insertion order; filled by
     * getNetworksFromGroupWithIdsAndCustomer.
     */
    private val groupIds: LinkedHashSet<Int>

    private val customer: Customer

    override val message: InboxMessage

    init {
        // Each required field is checked in turn; the first null one aborts construction with
        // IllegalArgumentException, so callers must catch it for malformed pushes.
        customerId = notification.customerId
            ?: throw IllegalArgumentException("No CustomerId for notification Reply Approval")
        messageText = notification.messageBody
            ?: throw IllegalArgumentException("No MessageBody for notification Reply Approval")
        // fromString gives null for a type string it cannot map, and that is treated as malformed.
        pushMessageType = PushMessageType.fromString(notification.type)
            ?: throw IllegalArgumentException("Could not parse reply approval notification: ${notification.type}")
        inReplyToGuid = notification.inReplyToGuid
            ?: throw IllegalArgumentException("No InReplyToGuid for notification Reply Approval")
        firebaseToken = notification.firebaseToken
            ?: throw IllegalArgumentException("No FirebaseToken for notification Reply Approval")
        avatarUrl = notification.avatarUrl
            ?: throw IllegalArgumentException("No AvatarUrl for notification Reply Approval")
        msgType = notification.msgType
            ?: throw IllegalArgumentException("No Type for notification Reply Approval")
        cpId = notification.cpId
            ?: throw IllegalArgumentException("No CpId for notification Reply Approval")
        groupId = notification.groupId
            ?: throw IllegalArgumentException("No GroupId for notification Reply Approval")
        recipientId = notification.recipientId
            ?: throw IllegalArgumentException("No RecipientId for notification Reply Approval")
        createdBy = notification.createdBy
            ?: throw IllegalArgumentException("No CreatedBy for notification Reply Approval")
        // These read msgType, so they must stay after its assignment, because init runs top to
        // bottom.
        isRejected = getRejectionStatus()
        isApproved = getApprovedStatus()
        customerProfileId = notification.customerProfileId
            ?: throw IllegalArgumentException("No CustomerProfileId for notification Reply Approval")
        // The cp id doubles as the scope passed with the push type to the id generator.
        scopeId = cpId
        notificationId =
            PushNotificationIdGenerator.getNotificationId(pushMessageType, scopeId)

        groupList = globalData.groupList
        // Only this customer's non-personal groups can hold the reply; a personal group of the
        // same customer is dropped.
        groupsForCurrentCustomer =
            groupList.filterNot { it.is_personal }.filter { it.customer.id == customerId }
                .toList()
        currentGroup =
            groupsForCurrentCustomer.find { group -> group.networkCpSparseArray?.get(cpId) != null }
                ?: throw IllegalStateException("Could not find group to handle Reply Approval push notification. CpId: $cpId")

        // Must run after groupList and currentGroup are set, because the helper reads both.
        val networkList = getNetworksFromGroupWithIdsAndCustomer()
        networks = networkList.first
        groupIds = networkList.second
        customer = networkList.third

        // The command object is given the token, the group id and the GUID before the request, and
        // its result is then cast; a result that is not an InboxMessage makes the cast throw.
        message = inboxMessageDetailCommand.apply {
            accessToken = globalData.accessToken
            groupId = currentGroup.id
            guId = inReplyToGuid
        }.requestOnThisThread(1) as InboxMessage

        // Title and description come last because they read msgType, createdBy and messageText.
        notificationTitle = getDisplayedNotificationTitle()
        notificationDescription = getDisplayedNotificationDescription()
    }

    /**
     * An unknown msgType is shown raw, e.g. a new server value "foo" becomes the title "foo".
     */
    private fun getDisplayedNotificationTitle(): String {
        return when (msgType) {
            TYPE_REPLY_REJECTED -> context.resources.getString(R.string.reply_rejected)
            TYPE_REPLY_APPROVED -> context.resources.getString(R.string.reply_approved)
            TYPE_REQUIRES_APPROVAL -> context.resources.getString(R.string.requires_approval)
            TYPE_REPLY_DELETED -> context.resources.getString(R.string.reply_deleted)
            TYPE_REPLY_AUTO_REJECTED_OWN, TYPE_REPLY_AUTO_REJECTED_OTHER -> context.resources.getString(
                R.string.reply_auto_rejected
            )
            else -> msgType
        }
    }

    /**
     * Outcomes decided by a person put createdBy before the text; auto-rejections pass only the
     * text; an unknown type gets a fixed English fallback.
     */
    private fun getDisplayedNotificationDescription(): String {
        return when (msgType) {
            TYPE_REPLY_REJECTED -> context.resources.getString(
                R.string.notification_reply_rejected_summary,
                createdBy,
                messageText
            )
            TYPE_REPLY_APPROVED -> context.resources.getString(
                R.string.notification_reply_approved_summary,
                createdBy,
                messageText
            )
            TYPE_REQUIRES_APPROVAL -> context.resources.getString(
                R.string.notification_reply_approval_request_summary,
                createdBy,
                messageText
            )
            TYPE_REPLY_DELETED -> context.resources.getString(
                R.string.notification_reply_deleted_summary,
                createdBy,
                messageText
            )
            TYPE_REPLY_AUTO_REJECTED_OTHER -> context.resources.getString(
                R.string.notification_reply_auto_rejected_summary,
                messageText
            )
            TYPE_REPLY_AUTO_REJECTED_OWN -> context.resources.getString(
                R.string.notification_reply_auto_rejected_summary,
                messageText
            )
            else -> "Error retrieving description."
        }
    }

    /**
     * Deleted, rejected and both auto-rejected types count as rejected; requires_approval is
     * neither rejected nor approved.
     */
    private fun getRejectionStatus(): Boolean {
        return msgType == TYPE_REPLY_DELETED
                || msgType == TYPE_REPLY_REJECTED
                || msgType == TYPE_REPLY_AUTO_REJECTED_OTHER
                || msgType == TYPE_REPLY_AUTO_REJECTED_OWN
    }

    private fun getApprovedStatus(): Boolean {
        return msgType == TYPE_REPLY_APPROVED
    }

    /**
     * Uses the context argument and the stored createdBy and messageText. For a REPLY_APPROVAL
     * push it yields the same text as notificationDescription, except that an unknown msgType
     * gives an empty string. Any other push type yields an empty SpannedString.
     */
    override fun getNotificationMessageContentForDb(
        context: Context,
        content: String
    ): CharSequence {

        return when (pushMessageType) {
            PushMessageType.REPLY_APPROVAL -> when (msgType) {
                TYPE_REPLY_REJECTED -> context.resources.getString(
                    R.string.notification_reply_rejected_summary,
                    createdBy,
                    messageText
                )
                TYPE_REPLY_APPROVED -> context.resources.getString(
                    R.string.notification_reply_approved_summary,
                    createdBy,
                    messageText
                )
                TYPE_REQUIRES_APPROVAL -> context.resources.getString(
                    R.string.notification_reply_approval_request_summary,
                    createdBy,
                    messageText
                )
                TYPE_REPLY_DELETED -> context.resources.getString(
                    R.string.notification_reply_deleted_summary,
                    createdBy,
                    messageText
                )
                TYPE_REPLY_AUTO_REJECTED_OTHER -> context.resources.getString(
                    R.string.notification_reply_auto_rejected_summary,
                    messageText
                )
                TYPE_REPLY_AUTO_REJECTED_OWN -> context.resources.getString(
                    R.string.notification_reply_auto_rejected_summary,
                    messageText
                )
                else -> ""
            }
            else -> SpannedString("")
        }
    }

    /**
     * The message parameter shadows the property of the same name. Empty text is returned when
     * userName is null or empty or prefix is null. Otherwise userName and prefix are joined, e.g.
     * "Ann" and ": " become "Ann: ". That string and the message text are both HTML-escaped before
     * filling the format string, so Html.fromHtml renders only the resource's own markup.
     */
    override fun getOneLineSummary(
        context: Context,
        message: InboxMessage,
        prefix: String?,
        userName: String?
    ): CharSequence {

        return if (userName.isNullOrEmpty() || prefix == null) {
            ""
        } else Html.fromHtml(
            context.getString(
                R.string.username_then_message,
                TextUtils.htmlEncode(userName + prefix), TextUtils.htmlEncode(
                    message.getMessageText(
                        null,
                        context
                    )
                )
            )
        )

    }

    /**
     * Returns the matching networks, their group ids and the owning customer.
     */
    private fun getNetworksFromGroupWithIdsAndCustomer(): Triple<List<Network>, LinkedHashSet<Int>, Customer> {
        val groupIds = linkedSetOf<Int>()
        lateinit var customer: Customer

        // currentGroup is always non-personal and always has a network for cpId. This branch
        // therefore returns one network, a set holding currentGroup.id, and currentGroup's
        // customer.
        if (currentGroup.is_personal == false) {
            val matchingNetwork = currentGroup.networkCpSparseArray?.get(cpId)
            return if (matchingNetwork != null) {
                groupIds.add(currentGroup.id)
                customer = currentGroup.customer
                Triple(listOf(matchingNetwork), groupIds, customer)
            } else Triple(emptyList(), groupIds, customer)
        }

        if (networks.isEmpty()) {
            val topicNetworksFromAllGroups = mutableListOf<Network>()

            // Scans the non-personal groups. subscribe() with no scheduler runs the chain on this
            // thread, so the list is filled before the return, and each later match overwrites
            // customer.
            groupList.toObservable()
                .filter { !it.is_personal }
                .doOnNext {
                    val matchingNetwork = it.networkCpSparseArray?.get(cpId)

                    if (matchingNetwork != null) {
                        topicNetworksFromAllGroups.add(matchingNetwork)
                        groupIds.add(it.id)
                        customer = it.customer
                    }
                }
                .subscribe()

            return Triple(topicNetworksFromAllGroups, groupIds, customer)
        } else return Triple(emptyList(), groupIds, currentGroup.customer)
    }

}
