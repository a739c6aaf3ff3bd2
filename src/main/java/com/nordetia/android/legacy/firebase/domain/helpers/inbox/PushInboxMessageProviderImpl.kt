/*
 * Builds, in its constructor, everything needed to show an inbox-message push notification. It
 * validates the push payload, picks the current customer's group that owns the channel, fetches
 * the full message synchronously, and derives the notification texts and an avatar bitmap. The
 * init block assigns fields in a fixed order because the private helpers read fields set before
 * them: group selection needs cpId and customerId, the network triple needs currentGroup, and the
 * text builders need pushMessageType, networks and message. Each text builder switches on
 * pushMessageType and takes a message count, which the constructor passes as 1. Missing payload
 * fields or no matching group make construction throw.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.inbox

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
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
import com.nordetia.android.legacy.models.NetworkHelper
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.UIUtils
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

/**
 * The constructor makes a blocking detail request and a blocking Glide load. It must therefore be
 * created off the main thread, since Glide's synchronous get() refuses to run there.
 */
@Deprecated("Create data class in PushProvider.kt to replace this.")
class PushInboxMessageProviderImpl(
    context: Context,
    notification: PushNotification,
    globalData: GlobalData,
    inboxDetailCommand: InboxMessageDetailCommand
) : PushInboxMessageProvider {

    /**
     * Parsed from the payload's msgType string; an unrecognised string fails construction.
     */
    override val pushMessageType: PushMessageType
    override val customerId: Int
    /**
     * Guid of the message, passed to the detail command to fetch the full message.
     */
    override val msgGuid: String
    override val cpId: Int
    override val recipientId: Int
    override val messageText: String
    /**
     * Always equal to cpId; it is the scope handed to the notification id generator.
     */
    override val scopeId: Int
    /**
     * Derived from both the message type and scopeId by PushNotificationIdGenerator.
     */
    override val notificationId: Int
    /**
     * Kept so that getAvatarBitmap can reach the context after the init block has read its
     * parameter.
     */
    private val context: Context

    // All groups from the global data
    override val groupList: List<Group>
    // Non-personal groups whose customer is the current customer
    private val groupsForCurrentCustomer: List<Group>
    // The first of those groups that has a network for the current cpId
    override val currentGroup: Group
    /**
     * Networks for cpId as returned by getNetworksFromGroupWithIdsAndCustomer. The summary and
     * content texts only ever read its first entry.
     */
    override val networks: List<Network>
    /**
     * Ids of the groups that contributed a network, kept in insertion order.
     */
    override val groupIds: LinkedHashSet<Int>
    override val customer: Customer
    /**
     * "@" for X and Instagram network types, empty for all others.
     */
    override val usernamePrefix: String

    /**
     * Always empty; this provider never collects earlier messages.
     */
    override val previousMessages: Set<InboxMessage> = emptySet()
    /**
     * The full message fetched during construction; nearly every text builder and
     * getNotificationTitleForDb read it.
     */
    override val message: InboxMessage
    override val networkType: SocialEnum

    // Notification attributes
    override val summaryText: String
    /**
     * Set to the sender-based or count-based title from getContentTitle.
     */
    override val contentTitle: CharSequence
    /**
     * Set to the body from getContentText, which may contain HTML-derived spans.
     */
    override val contentText: CharSequence
    /**
     * A 128x128 avatar, or null when loading fails.
     */
    override val largeIcon: Bitmap?
    override val avatarUrl: String

    /**
     * The order of assignments matters. Each helper called below reads vals assigned above it, and
     * reading one too early would see it unset.
     */
    init {
        this.context = context
        this.groupList = globalData.groupList

        val msgTypeString = notification.msgType

        // fromString yields null for an unknown type. The elvis operator turns that into an
        // exception before any other field is read.
        val msgType = PushMessageType.fromString(msgTypeString)
        pushMessageType = msgType
            ?: throw IllegalArgumentException("Could not parse Notification Parse Type for notification Inbox Message; type: " + msgTypeString)

        // Each required id missing from the payload aborts construction with
        // IllegalArgumentException. Only the message text is optional.
        customerId = notification.customerId
            ?: throw IllegalArgumentException("No CustomerId for notification Inbox Message")

        msgGuid = notification.msgId
            ?: throw IllegalArgumentException("No GuId found for notification Inbox Message")

        cpId = notification.cpId
            ?: throw IllegalArgumentException("No CpId for notification Inbox Message")

        recipientId = notification.recipientId
            ?: throw IllegalArgumentException("No recipientId for notification Inbox Message")

        // A missing text becomes empty. The single-message titles of the Instagram comment,
        // mention, tag and review types are then empty strings, not null.
        messageText = notification.msgText ?: ""

        scopeId = cpId
        notificationId = PushNotificationIdGenerator.getNotificationId(pushMessageType, scopeId)
        // Personal groups are dropped, and only groups whose customer id matches the payload's
        // customerId remain.
        groupsForCurrentCustomer = groupList.filter { !it.is_personal && it.customer.id == customerId }.toList()

        // The first remaining group in groupList order that holds a network under cpId handles the
        // push. For example, with group A holding cpIds 3 and 5, group B holding 7, and cpId 7, B
        // is chosen. If no group matches, construction throws IllegalStateException.
        currentGroup = groupsForCurrentCustomer.firstOrNull { it.networkCpSparseArray?.get(cpId) != null }
            ?: throw IllegalStateException("Could not find group to handle inbox message push notification. CpId: $cpId")

        // Must run after currentGroup is assigned, because the helper reads it.
        val triple = getNetworksFromGroupWithIdsAndCustomer()
        networks = triple.first
        groupIds = triple.second
        customer = triple.third
        usernamePrefix = if (pushMessageType.networkType == PushMessageType.NetworkType.X || pushMessageType.networkType == PushMessageType.NetworkType.INSTAGRAM) {
            "@"
        } else {
            ""
        }

        // The command receives the token, the chosen group and the guid before the blocking
        // request is made.
        inboxDetailCommand.apply {
            accessToken = globalData.accessToken
            groupId = currentGroup.id
            guId = msgGuid
        }

        // requestOnThisThread runs on the caller's thread. The result is cast directly, so an
        // unexpected result type makes construction fail.
        message = inboxDetailCommand.requestOnThisThread(1) as InboxMessage

        networkType = message.socialEnum
        // The text builders run only after message is set, because most of them read it; each is
        // given a count of 1 for a single message.
        summaryText = getSummaryText(this.context)
        contentTitle = getContentTitle(this.context, 1)
        contentText = getContentText(this.context, 1)
        largeIcon = getSingleMessageNotificationImage(1, globalData.accessToken)
        // The elvis operator binds only to the non-repost branch. Reposts use the sender's
        // full-resolution picture, while other messages fall back to an empty URL.
        avatarUrl = if (message.isRepost) message.from.fullResXPic else message.getAvatarImageUrl(globalData.accessToken) ?: ""
    }

    /**
     * For MENTION, REPOST, quoted reposts and DMs, returns "@" plus the first network's
     * screenname. Instagram DM and story mention use "@" plus its display name, and Facebook,
     * LinkedIn and YouTube use the bare display name. A matched branch with no networks falls out
     * of the when and reaches the final empty return.
     */
    private fun getSummaryText(context: Context): String {
        when (pushMessageType) {
            PushMessageType.MENTION -> {
                if (networks.isNotEmpty()) return "@" + networks.first().screenname
            }
            PushMessageType.REPOST -> {
                if (networks.isNotEmpty()) return "@" + networks.first().screenname
            }
            PushMessageType.REPOST_WITH_COMMENT -> {
                if (networks.isNotEmpty()) return "@" + networks.first().screenname
            }
            PushMessageType.DM -> {
                if (networks.isNotEmpty()) return "@" + networks.first().screenname
            }
            PushMessageType.IG_DM -> {
                if (networks.isNotEmpty()) return "@" + networks[0].displayName
            }
            PushMessageType.IG_STORY_MENTION -> {
                if (networks.isNotEmpty()) return "@" + networks[0].displayName
            }
            PushMessageType.FB_COMMENT -> {
                if (networks.isNotEmpty()) return networks[0].displayName
            }
            PushMessageType.FB_PM -> {
                if (networks.isNotEmpty()) return networks[0].displayName
            }
            PushMessageType.FB_POST -> {
                if (networks.isNotEmpty()) return networks[0].displayName
            }
            PushMessageType.FB_RATING -> {
                if (networks.isNotEmpty()) return networks[0].displayName
            }
            PushMessageType.FB_AD -> {
                if (networks.isNotEmpty()) return networks[0].displayName
            }
            PushMessageType.FB_AD_COMMENT -> {
                if (networks.isNotEmpty()) return networks[0].displayName
            }
            PushMessageType.LINKEDIN_COMMENT -> {
                if (networks.isNotEmpty()) return networks[0].displayName
            }
            PushMessageType.YOUTUBE_COMMENT -> {
                if (networks.isNotEmpty()) return networks[0].displayName
            }
            // These types ignore networks and return fixed localized labels.
            PushMessageType.IG_COMMENT, PushMessageType.IG_AD_COMMENT -> return context.getString(R.string.instagram_comment)
            PushMessageType.IG_MENTION -> return context.getString(R.string.instagram_mention)
            PushMessageType.IG_MEDIA_TAG -> return context.getString(R.string.instagram_media_tag)
            PushMessageType.GOOGLE_MY_BUSINESS_REVIEW -> return context.getString(R.string.google_my_business_review)
            PushMessageType.TRIPADVISOR_REVIEW -> return context.getString(R.string.tripadvisor_review)
            PushMessageType.TIKTOK_COMMENT -> return context.getString(R.string.tiktok_comment)
            else -> return ""
        }

        return ""
    }

    private fun getContentTitle(context: Context, numMessage: Int): String {

        when (pushMessageType) {
            PushMessageType.MENTION -> {
                if (numMessage > 1) {
                    return context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    val fromName = message.getUsername(context)
                    // When the sender name is empty, these types return an empty title rather than
                    // a bare "@".
                    return if (!TextUtils.isEmpty(fromName))
                        "@$fromName"
                    else
                        ""
                }
            }
            PushMessageType.REPOST -> {
                if (numMessage > 1) {
                    return context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    val fromName = message.getUsername(context)
                    return if (!TextUtils.isEmpty(fromName))
                        "@$fromName"
                    else
                        ""
                }
            }
            PushMessageType.REPOST_WITH_COMMENT -> {
                if (numMessage > 1) {
                    return context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    val fromName = message.getUsername(context)
                    return if (!TextUtils.isEmpty(fromName))
                        "@$fromName"
                    else
                        ""
                }
            }
            PushMessageType.DM -> {
                if (numMessage > 1) {
                    return context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    val fromName = message.getUsername(context)
                    return if (!TextUtils.isEmpty(fromName))
                        "@$fromName"
                    else
                        ""
                }
            }
            PushMessageType.IG_DM -> {

                if (numMessage > 1) {
                    return context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    val fromName = message.getUsername(context)
                    // Instagram DM and story mention always prefix "@", so a missing name yields
                    // just "@".
                    return "@" + fromName.orEmpty()
                }
            }
            PushMessageType.IG_STORY_MENTION -> {
                if (numMessage > 1) {
                    return context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    val fromName = message.getUsername(context)
                    return "@" + fromName.orEmpty()
                }
            }
            PushMessageType.FB_COMMENT -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            PushMessageType.FB_PM -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            PushMessageType.FB_POST -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            PushMessageType.FB_RATING -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            PushMessageType.FB_AD -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            PushMessageType.FB_AD_COMMENT -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            PushMessageType.LINKEDIN_COMMENT -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            PushMessageType.YOUTUBE_COMMENT -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            // Single Instagram comment, mention and tag notifications use the push text as the
            // title; getContentText puts the sender in the body instead.
            PushMessageType.IG_COMMENT -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.comment_count_upper, numMessage, numMessage)
                } else {
                    messageText
                }
            }
            PushMessageType.IG_AD_COMMENT -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.comment_count_upper, numMessage, numMessage)
                } else {
                    messageText
                }
            }
            PushMessageType.IG_MENTION -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.comment_count_upper, numMessage, numMessage)
                } else {
                    messageText
                }
            }
            PushMessageType.IG_MEDIA_TAG -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.media_tag_counter_upper, numMessage, numMessage)
                } else {
                    messageText
                }
            }
            PushMessageType.GOOGLE_MY_BUSINESS_REVIEW -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.reviews_counter_upper, numMessage, numMessage)
                } else {
                    messageText
                }
            }
            PushMessageType.TRIPADVISOR_REVIEW -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.reviews_counter_upper, numMessage, numMessage)
                } else {
                    messageText
                }
            }
            PushMessageType.TIKTOK_COMMENT -> {
                return if (numMessage > 1) {
                    context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    message.getUsername(context).orEmpty()
                }
            }
            else -> return ""
        }
    }

    /**
     * With more than one message and at least one network, returns the account name: "@" plus
     * screenname for the "@"-style types, and display name for LinkedIn, YouTube, TikTok and,
     * through getFbContentTitle, Facebook. For one message, returns a resource sentence with the
     * message text or sender name inserted through getSpannedFromStringRes, which yields an empty
     * body when that value is empty.
     */
    private fun getContentText(context: Context, numMessage: Int): CharSequence {
        when (pushMessageType) {
            PushMessageType.MENTION -> {
                return if (numMessage > 1 && networks.isNotEmpty()) {
                    "@" + networks[0].screenname
                } else {
                    getSpannedFromStringRes(context, R.string.mention_summary, message.getMessageText(null, context))
                }
            }
            PushMessageType.REPOST -> {
                return if (numMessage > 1 && networks.isNotEmpty()) {
                    "@" + networks[0].screenname
                } else {
                    getSpannedFromStringRes(context, R.string.repost_summary, message.getMessageText(null, context))
                }
            }
            PushMessageType.REPOST_WITH_COMMENT -> {
                return if (numMessage > 1 && networks.isNotEmpty()) {
                    "@" + networks[0].screenname
                } else {
                    getSpannedFromStringRes(context, R.string.repost_with_comment_summary, message.getMessageText(null, context))
                }
            }
            PushMessageType.DM -> {
                return if (numMessage > 1 && networks.isNotEmpty()) {
                    "@" + networks[0].screenname
                } else {
                    getSpannedFromStringRes(context, R.string.dm_summary, message.getMessageText(null, context))
                }
            }
            PushMessageType.IG_DM -> {

                return when {
                    numMessage > 1 && networks.isNotEmpty() -> "@" + networks[0].screenname
                    // An empty DM text would make getSpannedFromStringRes return empty. Formatting
                    // the resource with an empty argument keeps its fixed wording visible.
                    message.getMessageText(null, context).isEmpty() -> Html.fromHtml(context.getString(R.string.ig_dm_summary, ""))
                    else -> getSpannedFromStringRes(context, R.string.ig_dm_summary, message.getMessageText(null, context))
                }
            }
            PushMessageType.IG_STORY_MENTION -> {

                return when (numMessage) {
                    // Story mentions insert no argument; only the single-message case has a body.
                    1 -> Html.fromHtml(context.getString(R.string.ig_story_mention_summary))
                    else -> SpannedString("")
                }
            }
            // All six Facebook types delegate to getFbContentTitle, which picks the summary
            // resource per type.
            PushMessageType.FB_COMMENT -> {
                return getFbContentTitle(numMessage, context)
            }
            PushMessageType.FB_PM -> {
                return getFbContentTitle(numMessage, context)
            }
            PushMessageType.FB_POST -> {
                return getFbContentTitle(numMessage, context)
            }
            PushMessageType.FB_RATING -> {
                return getFbContentTitle(numMessage, context)
            }
            PushMessageType.FB_AD -> {
                return getFbContentTitle(numMessage, context)
            }
            PushMessageType.FB_AD_COMMENT -> {
                return getFbContentTitle(numMessage, context)
            }
            PushMessageType.LINKEDIN_COMMENT -> {
                return if (numMessage > 1 && networks.isNotEmpty()) {
                    networks[0].displayName
                } else {
                    getSpannedFromStringRes(context, R.string.linkedin_comment_summary, message.getMessageText(null, context))
                }
            }
            PushMessageType.YOUTUBE_COMMENT -> {
                return if (numMessage > 1 && networks.isNotEmpty()) {
                    networks[0].displayName
                } else {
                    getSpannedFromStringRes(context, R.string.youtube_comment_summary, message.getMessageText(null, context))
                }
            }
            // These Instagram bodies name the sender rather than quoting the text, and are empty
            // for more than one message.
            PushMessageType.IG_AD_COMMENT, PushMessageType.IG_COMMENT -> {
                return when (numMessage) {
                    1 -> return getSpannedFromStringRes(context, R.string.commented_by, message.getUsername(context))
                    else -> SpannedString("")
                }
            }
            PushMessageType.IG_MENTION -> {
                return when (numMessage) {
                    1 -> return getSpannedFromStringRes(context, R.string.mentioned_by, message.getUsername(context))
                    else -> SpannedString("")
                }
            }
            PushMessageType.IG_MEDIA_TAG -> {
                return when (numMessage) {
                    1 -> return getSpannedFromStringRes(context, R.string.tagged_by, message.getUsername(context))
                    else -> SpannedString("")
                }
            }
            // Both review types share the reviewed_by sentence with the reviewer's username.
            PushMessageType.GOOGLE_MY_BUSINESS_REVIEW, PushMessageType.TRIPADVISOR_REVIEW -> {
                return when (numMessage) {
                    1 -> return getSpannedFromStringRes(context, R.string.reviewed_by, message.getUsername(context))
                    else -> SpannedString("")
                }
            }
            // Unlike the Instagram cases, a single TikTok comment quotes the message text.
            PushMessageType.TIKTOK_COMMENT -> {
                return when {
                    numMessage > 1 && networks.isNotEmpty() -> networks[0].displayName
                    else -> getSpannedFromStringRes(context, R.string.tiktok_comment_summary, message.getMessageText(null, context))
                }
            }
            else -> {
                return SpannedString("")
            }
        }
    }

    /**
     * Builds the title stored with the notification: a resource sentence with the sender's display
     * name and, for comment, post and review types, the network's display name. The network name
     * comes from currentGroup when it holds message.networkId. Otherwise NetworkHelper looks it up
     * among the current customer's non-personal groups. Types not listed give an empty title.
     */
    override fun getNotificationTitleForDb(context: Context): CharSequence {
        val displayName = message.messageUser.displayName
        val displayNetwork = currentGroup.getNetwork(message.networkId)?.displayName
            ?: NetworkHelper().getNetworkDisplayName(groupsForCurrentCustomer, message.networkId)
        when (pushMessageType) {
            PushMessageType.MENTION -> return context.resources.getString(R.string.notification_mention_summary, displayName)
            // Reposts name both the original author and the reposting user. Quoted posts use an
            // empty name when the quoted author is absent.
            PushMessageType.REPOST -> return context.resources.getString(R.string.notification_reposted_summary, message.from.name, displayName)
            PushMessageType.REPOST_WITH_COMMENT -> return context.resources.getString(R.string.notification_quoted_summary, displayName, message.quoted?.from?.name
                ?: "")
            PushMessageType.IG_MENTION -> return context.resources.getString(R.string.notification_mention_summary, displayName)
            PushMessageType.DM -> return context.resources.getString(R.string.notification_dm_summary, displayName)
            // Instagram DM and story titles put "@" before the name, unlike the other types.
            PushMessageType.IG_DM -> return context.resources.getString(R.string.notification_dm_summary, "@$displayName")
            PushMessageType.IG_STORY_MENTION -> return context.resources.getString(R.string.notification_story_mention_summary, "@$displayName")
            PushMessageType.FB_COMMENT -> return context.resources.getString(R.string.notification_comment_summary, displayName, displayNetwork)
            PushMessageType.FB_PM -> return context.resources.getString(R.string.notification_private_message_summary, displayName)
            PushMessageType.FB_POST -> return context.resources.getString(R.string.notification_post_summary, displayName, displayNetwork)
            PushMessageType.FB_RATING -> return context.resources.getString(R.string.notification_review_summary, displayName, displayNetwork)
            PushMessageType.FB_AD -> return context.resources.getString(R.string.notification_ad_comment_summary, displayName)
            PushMessageType.FB_AD_COMMENT -> return context.resources.getString(R.string.notification_ad_comment_summary, displayName)
            PushMessageType.LINKEDIN_COMMENT -> return context.resources.getString(R.string.notification_comment_summary, displayName, displayNetwork)
            PushMessageType.YOUTUBE_COMMENT -> return context.resources.getString(R.string.notification_comment_summary, displayName, displayNetwork)
            PushMessageType.IG_AD_COMMENT -> return context.resources.getString(R.string.notification_ad_comment_summary, displayName)
            PushMessageType.IG_COMMENT -> return context.resources.getString(R.string.notification_comment_summary, displayName, displayNetwork)
            PushMessageType.IG_MEDIA_TAG -> return context.resources.getString(R.string.notification_tag_summary, displayName)
            PushMessageType.GOOGLE_MY_BUSINESS_REVIEW, PushMessageType.TRIPADVISOR_REVIEW -> return context.resources.getString(R.string.notification_review_summary, displayName, displayNetwork)
            PushMessageType.TIKTOK_COMMENT -> return context.resources.getString(R.string.notification_comment_summary, displayName, displayNetwork)
            else -> return SpannedString("")
        }
    }

    /**
     * Returns an empty string unless userName is non-empty and prefix is non-null. Otherwise the
     * user name joined with the prefix, and the message text, are HTML-escaped, placed into
     * username_then_message and parsed as HTML. For example, "bob" with prefix ":" and text "a<b"
     * inserts "bob:" and "a&lt;b".
     */
    override fun getOneLineSummary(context: Context, message: InboxMessage, prefix: String?, userName: String?): CharSequence {
        return if (!userName.isNullOrEmpty() && prefix != null) {
            Html.fromHtml(context.getString(R.string.username_then_message, TextUtils.htmlEncode(userName + prefix), TextUtils.htmlEncode(message.getMessageText(null, context))))
        } else {
            ""
        }
    }

    /**
     * Loads the avatar only for a single message and scales it to 128x128 with filtering. A failed
     * load returns null, so the notification then has no large icon.
     */
    private fun getSingleMessageNotificationImage(numMessage: Int, accessToken: String): Bitmap? {
        if (numMessage == 1) {
            val bitmap = getAvatarBitmap(accessToken)
            if (bitmap != null) {
                return Bitmap.createScaledBitmap(bitmap, 128, 128, true)
            }
        }
        return null
    }

    /**
     * Returns the networks, group ids and customer for cpId as one Triple, so that init can assign
     * three vals at once. For a non-personal group it uses that group's network under cpId, its id
     * and its customer. For example, currentGroup id 12 with a network under cpId 7 gives ([that
     * network], {12}, currentGroup.customer).
     */
    private fun getNetworksFromGroupWithIdsAndCustomer(): Triple<List<Network>, LinkedHashSet<Int>, Customer> {
        val ids = LinkedHashSet<Int>()
        // Declared lateinit because the customer is only assigned inside branches or the
        // observable callback.
        lateinit var customer: Customer
        val networksList: List<Network>
        if (currentGroup.is_personal == false) {
            val network = currentGroup.networkCpSparseArray?.get(cpId)
            if (network != null) {
                networksList = listOf(network)
                ids.add(currentGroup.id)
                customer = currentGroup.customer
            } else {
                networksList = emptyList()
            }
        } else {
            // Add all the group ids associated with the cpid
            if (networks.isEmpty()) {
                val tempNetworks = mutableListOf<Network>()
                // The Iterable-based observable emits synchronously on subscribe, so tempNetworks
                // and ids are filled before being returned. When several groups match, the
                // customer of the last matching group is kept.
                groupList.toObservable()
                    .filter { !it.is_personal }
                    .doOnNext {
                        val network = it.networkCpSparseArray?.get(cpId)
                        if (network != null) {
                            tempNetworks.add(network)
                            ids.add(it.id)
                            customer = it.customer
                        }
                    }.subscribe()
                networksList = tempNetworks
            } else {
                return Triple(emptyList(), ids, currentGroup.customer)
            }
        }

        return Triple(networksList, ids, customer)
    }

    /**
     * With more than one message and at least one network, returns the first network's display
     * name. Otherwise it maps the Facebook type to its summary resource and inserts the message
     * text; both ad types share ad_comment_summary.
     */
    private fun getFbContentTitle(numMessages: Int, context: Context): CharSequence {
        if (numMessages > 1 && networks.isNotEmpty()) return networks[0].displayName

        val stringRes: Int = when (pushMessageType) {
            PushMessageType.FB_COMMENT -> R.string.comment_summary
            PushMessageType.FB_PM -> R.string.pm_summary
            PushMessageType.FB_POST -> R.string.post_summary
            PushMessageType.FB_RATING -> R.string.review_summary
            PushMessageType.FB_AD -> R.string.ad_comment_summary
            PushMessageType.FB_AD_COMMENT -> R.string.ad_comment_summary
            else -> -1
        }

        return getSpannedFromStringRes(context, stringRes, message.getMessageText(null, context))
    }

    /**
     * Returns an empty Spanned for empty text, so callers get a blank body instead of a sentence
     * with a gap. Otherwise the text is HTML-escaped before String.format, so user markup shows
     * literally while the resource's own tags render. For example, "Tom & Jerry" becomes "Tom
     * &amp; Jerry" in the HTML and displays as "Tom & Jerry".
     */
    private fun getSpannedFromStringRes(context: Context, stringRes: Int, paramString: String): Spanned {
        if (paramString.isEmpty()) return SpannedString("")
        return Html.fromHtml(String.format(context.getString(stringRes), TextUtils.htmlEncode(paramString)))
    }

    /**
     * Loads the avatar synchronously with Glide, fitted inside a square of 25 units converted to
     * pixels by UIUtils. The submit().get() call blocks until the image arrives or fails. Any
     * exception is logged together with the message and turned into null, so a broken avatar never
     * aborts construction.
     */
    private fun getAvatarBitmap(accessToken: String): Bitmap? {
        try {
            val avatarUrl = message.getAvatarImageUrl(accessToken)
            val dimension: Int = UIUtils.getUnitInPixels(context, 25f)
            return Glide.with(context)
                .asBitmap()
                .load(avatarUrl)
                .apply(RequestOptions().centerInside().override(dimension, dimension))
                .submit(dimension, dimension)
                .get()
        } catch (e: Exception) {
            Timber.e(e, "Failed to convert avatar bitmap for push notification for message: $message")
            return null
        }
    }
}
