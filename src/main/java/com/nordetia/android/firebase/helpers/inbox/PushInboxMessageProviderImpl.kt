/*
 * Builds the content of one inbox-message push notification from the push payload map, using the
 * shared GlobalData to find the owning group and network, and fetching the full message over the
 * network. All the work happens during construction. Properties are set from top to bottom: first
 * the payload fields, then currentGroup, then networks, groupIds and customer, then the fetched
 * message. The texts and the avatar bitmap come last because they read message and networks.
 * Construction blocks on the message request and the image load, and a missing required key or an
 * unmatched group throws instead of leaving a partial provider.
 */
package com.nordetia.android.firebase.helpers.inbox

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordetia.android.R
import com.nordetia.android.api.commands.NotificationInboxMessageCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.enums.PushMessageType.*
import com.nordetia.android.enums.PushMessageType.NetworkType.INSTAGRAM
import com.nordetia.android.enums.PushMessageType.NetworkType.TWITTER
import com.nordetia.android.models.Customer
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Network
import com.nordetia.android.models.NetworkHelper
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.UIUtils
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

/**
 * Each instance describes exactly one message: every text and image helper is called here with a
 * count of 1, and previousMessages is always empty.
 */
class PushInboxMessageProviderImpl(
        private val context: Context,
        data: Map<String, String>,
        globalData: GlobalData,
        inboxDetailCommand: NotificationInboxMessageCommand
) : PushInboxMessageProvider {
    override val groupList: List<Group> = globalData.groupList
    override val previousMessages: Set<InboxMessage> = emptySet()

    /**
     * A missing msg_type key passes null to fromString; whenever fromString yields null,
     * construction fails with IllegalArgumentException instead of producing a provider of unknown
     * type.
     */
    override val pushMessageType: PushMessageType = data[KEY_MSG_TYPE].let { type ->
        PushMessageType.fromString(type) ?: throw IllegalArgumentException("Could not parse Notification Parse Type for notification Inbox Message; type: $type")
    }

    /**
     * A missing key throws IllegalArgumentException, while a present but non-numeric value throws
     * NumberFormatException from toInt.
     */
    override val customerId = data[KEY_CUSTOMER_ID].let { id ->
        id?.toInt() ?: throw IllegalArgumentException("No CustomerId for notification Inbox Message")
    }

    /**
     * This payload id is later sent as messageGuid in the detail request.
     */
    override val guId = data[KEY_GU_ID]
            ?: throw IllegalArgumentException("No GuId found for notification Inbox Message")

    /**
     * Same parsing rules as customerId; cpId selects both the group and the network.
     */
    override val cpId: Int = data[KEY_CP_ID].let { id ->
        id?.toInt() ?: throw IllegalArgumentException("No CpId for notification Inbox Message")
    }

    override val recipientId = data[KEY_RECIPIENT_ID].let { id ->
        id?.toInt() ?: throw IllegalArgumentException("No recipientId for notification Inbox Message")
    }

    /**
     * Optional, so absent text becomes an empty string, which the single-message titles for
     * Instagram comment, mention, media tag and review types show directly.
     */
    override val messageText = data[KEY_MESSAGE_TEXT] ?: ""

    /**
     * scopeId mirrors cpId and feeds notificationId, so it has to be declared above it, since
     * properties initialize in order.
     */
    override val scopeId: Int = cpId

    override val notificationId: Int = PushNotificationIdGenerator.getNotificationId(pushMessageType, scopeId)

    /**
     * Keeps only non-personal groups of the payload's customer; a group whose customer id is null
     * never matches, because the safe call yields null rather than true.
     */
    private val groupsForCurrentCustomer: List<Group> = groupList.filter { group ->
        !group.is_personal && group.customer.id?.equals(customerId) == true
    }.toList()

    /**
     * Takes the first such group whose network map has an entry for cpId. Example: with customerId
     * 7 and cpId 42, group A (customer 7, no entry for 42) is skipped and group B (customer 7,
     * entry for 42) is chosen. If no group matches, IllegalStateException is thrown.
     */
    override val currentGroup = (groupsForCurrentCustomer.firstOrNull { group ->
        group.networkCpSparseArray?.get(cpId) != null
    }
            ?: throw IllegalStateException("Could not find group to handle inbox message push notification. CpId: $cpId"))

    override val networks: List<Network>
    override val groupIds: LinkedHashSet<Int>
    override val customer: Customer
    /**
     * Runs after currentGroup is set, because the helper reads it; the triple is unpacked so that
     * each of the three vals is assigned once.
     */
    init {
        val networksFromGroupWithIdsAndCustomer = getNetworksFromGroupWithIdsAndCustomer()
        networks = networksFromGroupWithIdsAndCustomer.first
        groupIds = networksFromGroupWithIdsAndCustomer.second
        customer = networksFromGroupWithIdsAndCustomer.third
    }

    /**
     * Handles on networks of type Twitter or Instagram get an @ prefix; every other network type
     * gets none.
     */
    override val usernamePrefix: String = when (pushMessageType.networkType) {
        TWITTER, INSTAGRAM -> "@"
        else -> ""
    }

    override val message: InboxMessage
    /**
     * Fetches the full message synchronously on the calling thread, using the first network's id
     * and the payload guid. An empty networks list makes networks[0] throw, and a result that is
     * not an InboxMessage fails the cast.
     */
    init {
        inboxDetailCommand.apply {
            accessToken = globalData.accessToken
            messageNetworkId = networks[0].id
            messageGuid = guId
        }.run {
            requestOnThisThread(0)
        }.let {
            message = it as InboxMessage
        }
    }

    /**
     * These must stay below the init block that assigns message, because their helpers read it.
     * Each helper gets a count of 1, so the plural branches go unused here.
     */
    override val networkType: Social = message.social
    override val summaryText: String = getSummaryText(context)
    override val contentTitle: CharSequence = getContentTitle(context, 1)
    override val contentText: CharSequence = getContentText(context,1)
    override val largeIcon: Bitmap? = getSingleMessageNotificationImage(1,
            globalData.accessToken)

    /**
     * Retweets use the sender's full-resolution picture; other messages use the avatar URL for the
     * access token, or an empty string when there is none.
     */
    override val avatarUrl = when{
        message.isRetweet -> message.from.fullResTwitterPic
        else -> message.getAvatarImageUrl(globalData.accessToken) ?: ""
    }

    /**
     * Returns early per type when a value is available. Types without a branch, and the
     * account-name cases when networks is empty, fall through to an empty string.
     */
    private fun getSummaryText(context: Context): String {
        when (pushMessageType) {
            DM, MENTION, RETWEET, RETWEET_WITH_COMMENT -> {
                if (networks.isNotEmpty()) return "@" + networks.first().screenname
            }
            FB_COMMENT, FB_PM, FB_POST, FB_RATING, FB_AD, FB_AD_COMMENT, LINKEDIN_COMMENT ->
                if (networks.isNotEmpty()) return networks[0].displayName
            IG_DM, IG_STORY_MENTION -> if (networks.isNotEmpty()) return "@" + networks[0].displayName
            IG_AD_COMMENT, IG_COMMENT -> return context.getString(R.string.instagram_comment)
            IG_MENTION -> return context.getString(R.string.instagram_mention)
            IG_MEDIA_TAG -> return context.getString(R.string.instagram_media_tag)
            GOOGLE_MY_BUSINESS_REVIEW -> return context.getString(R.string.google_my_business_review)
            TRIPADVISOR_REVIEW -> return context.getString(R.string.tripadvisor_review)
        }
        return ""
    }

    /**
     * With more than one message the title is a plural count: numMessage 3 on DM gives
     * new_messages_count with quantity 3 and 3 as its format argument. With one message the title
     * names the sender or reuses the payload text.
     */
    private fun getContentTitle(context: Context, numMessage: Int): String {
        when (pushMessageType) {
            DM, MENTION, RETWEET, RETWEET_WITH_COMMENT -> {
                if (numMessage > 1) {
                    return context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    val username: String? = message.getUsername(context)
                    // A null or empty username leaves the title empty instead of a bare @.
                    return if (!TextUtils.isEmpty(username)) {
                        "@".plus(username)
                    } else {
                        ""
                    }
                }
            }
            FB_COMMENT, FB_PM, FB_POST, FB_RATING, FB_AD, FB_AD_COMMENT, LINKEDIN_COMMENT -> {
                if (numMessage > 1) {
                    return context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                } else {
                    return message.getUsername(context) ?: ""
                }
            }
            IG_DM, IG_STORY_MENTION ->
                return when {
                    numMessage > 1 -> context.resources.getQuantityString(R.plurals.new_messages_count, numMessage, numMessage)
                    else -> "@".plus(message.getUsername(context) ?: "")
                }
            IG_AD_COMMENT, IG_COMMENT, IG_MENTION ->
                return when {
                    numMessage > 1 -> context.resources.getQuantityString(R.plurals.comment_count_upper, numMessage, numMessage)
                    else -> messageText
                }
            IG_MEDIA_TAG ->
                return when {
                    numMessage > 1 -> context.resources.getQuantityString(R.plurals.media_tag_counter_upper, numMessage, numMessage)
                    else -> messageText
                }
            GOOGLE_MY_BUSINESS_REVIEW, TRIPADVISOR_REVIEW ->
                return when {
                    numMessage > 1 -> context.resources.getQuantityString(R.plurals.reviews_counter_upper, numMessage, numMessage)
                    else -> messageText
                }
        }
        return ""
    }

    /**
     * Builds the body line. Branches for more than one message show an account name. A single
     * message fills a per-type template with the fetched text or the sender's username, and empty
     * input gives an empty span through getSpannedFromStringRes.
     */
    private fun getContentText(context: Context, numMessage: Int) : CharSequence {
        when (pushMessageType) {
            DM -> return when {
                numMessage > 1 && networks.isNotEmpty() -> "@" + networks[0].screenname
                else -> {
                    val text = message.getMessageText(null, context) ?: ""
                    getSpannedFromStringRes(context, R.string.dm_summary, text)
                }
            }
            MENTION -> return when {
                numMessage > 1 && networks.isNotEmpty() -> "@" + networks[0].screenname
                else -> {
                    val text = message.getMessageText(null, context) ?: ""
                    getSpannedFromStringRes(context, R.string.mention_summary, text)
                }
            }
            RETWEET -> return when {
                numMessage > 1 && networks.isNotEmpty() -> "@" + networks[0].screenname
                else -> {
                    val text = message.getMessageText(null, context) ?: ""
                    getSpannedFromStringRes(context, R.string.retweet_summary, text)
                }
            }
            RETWEET_WITH_COMMENT -> return when {
                numMessage > 1 && networks.isNotEmpty() -> "@" + networks[0].screenname
                else -> {
                    val text = message.getMessageText(null, context) ?: ""
                    getSpannedFromStringRes(context, R.string.retweet_with_comment_summary, text)
                }
            }
            // These Instagram types show text only for a single message; any other count gives an
            // empty span.
            IG_AD_COMMENT, IG_COMMENT ->
                return when {
                    numMessage == 1 -> getSpannedFromStringRes(context, R.string.commented_by, message.getUsername(context))
                    else -> SpannedString("")
                }
            IG_DM ->
                return when {
                    numMessage > 1 && networks.isNotEmpty() -> "@" + networks[0].screenname
                    else -> {
                        // Here empty text still renders the template with an empty argument,
                        // whereas getSpannedFromStringRes would have returned an empty span.
                        val text: String = message.getMessageText(null, context)
                        if (text.isEmpty()) {
                            Html.fromHtml(context.getString(R.string.ig_dm_summary, ""))
                        } else {
                            getSpannedFromStringRes(context, R.string.ig_dm_summary, text)
                        }

                    }
                }
            IG_MENTION ->
                return when {
                    numMessage == 1 -> getSpannedFromStringRes(context, R.string.mentioned_by, message.getUsername(context))
                    else -> SpannedString("")
                }
            IG_STORY_MENTION ->
                return when {
                    numMessage == 1 -> Html.fromHtml(context.getString(R.string.ig_story_mention_summary))
                    else -> SpannedString("")
                }
            IG_MEDIA_TAG ->
                return when {
                    numMessage == 1 -> getSpannedFromStringRes(context, R.string.tagged_by, message.getUsername(context))
                    else -> SpannedString("")
                }
            // All Facebook types go through getFbContentTitle, which picks the template per type.
            FB_COMMENT, FB_PM, FB_POST, FB_RATING, FB_AD, FB_AD_COMMENT -> return getFbContentTitle(numMessage, context)
            LINKEDIN_COMMENT -> return when {
                numMessage > 1 && networks.isNotEmpty() -> networks[0].displayName
                else -> getSpannedFromStringRes(context, R.string.linkedin_comment_summary, message.getMessageText(null, context) ?: "")
            }
            GOOGLE_MY_BUSINESS_REVIEW, TRIPADVISOR_REVIEW ->
                return when {
                    numMessage == 1 -> getSpannedFromStringRes(context, R.string.reviewed_by, message.getUsername(context))
                    else -> SpannedString("")
                }
        }
        return SpannedString("")
    }


    /**
     * Builds the stored title from resource templates. networkName holds the message user's
     * display name. profileName is the current group's network for message.networkId, falling back
     * to NetworkHelper's lookup across the customer's groups. Instagram DM and story mention put @
     * before the name.
     */
    override fun getNotificationTitleForDb(context: Context): CharSequence {
        val networkName = message.messageUser.displayName
        val profileName = currentGroup.getNetwork(message.networkId)?.displayName
                ?: NetworkHelper.getNetworkDisplayName(groupsForCurrentCustomer, message.networkId)

        when (pushMessageType) {
            DM -> return context.resources.getString(R.string.notification_dm_summary, networkName)
            IG_DM -> return context.resources.getString(R.string.notification_dm_summary, "@$networkName")
            MENTION, IG_MENTION -> return context.resources.getString(R.string.notification_mention_summary, networkName)
            IG_STORY_MENTION -> return context.resources.getString(R.string.notification_story_mention_summary, "@$networkName")
            IG_MEDIA_TAG -> return context.resources.getString(R.string.notification_tag_summary, networkName)
            RETWEET -> return context.resources.getString(R.string.notification_retweeted_summary, message.from.name, networkName)
            // The quoted author may be absent; a null quoted message or sender fills in an empty
            // string.
            RETWEET_WITH_COMMENT -> return context.resources.getString(R.string.notification_retweeted_with_comment_summary, networkName, message.quoted?.from?.name ?: "")
            IG_AD_COMMENT -> return context.resources.getString(R.string.notification_ad_comment_summary, networkName)
            IG_COMMENT -> return context.resources.getString(R.string.notification_comment_summary, networkName, profileName)
            FB_COMMENT -> return context.resources.getString(R.string.notification_comment_summary, networkName, profileName)
            FB_PM -> return context.resources.getString(R.string.notification_private_message_summary, networkName)
            FB_POST -> return context.resources.getString(R.string.notification_post_summary, networkName, profileName)
            FB_RATING, GOOGLE_MY_BUSINESS_REVIEW, TRIPADVISOR_REVIEW -> return context.resources.getString(R.string.notification_review_summary, networkName, profileName)
            FB_AD -> return context.resources.getString(R.string.notification_ad_comment_summary, networkName)
            FB_AD_COMMENT -> return context.resources.getString(R.string.notification_ad_comment_summary, networkName)
            LINKEDIN_COMMENT -> return context.resources.getString(R.string.notification_comment_summary, networkName, profileName)
        }
        return SpannedString("")
    }

    /**
     * Returns empty text when userName is null or empty, or when prefix is null. Otherwise
     * userName followed by prefix, and the message text, are HTML-escaped before going into the
     * template, so angle brackets or ampersands in them show as literal text.
     */
    override fun getOneLineSummary(context: Context, message: InboxMessage, prefix: String?, userName: String?): CharSequence {
        if (userName.isNullOrEmpty() || prefix == null) return ""
        return Html.fromHtml(context.getString(R.string.username_then_message,
                TextUtils.htmlEncode(userName + prefix), TextUtils.htmlEncode(message.getMessageText(null, context) ?: "")))
    }

    /**
     * Loads the avatar only when there is a single message and rescales it to 128 by 128 pixels
     * with filtering. Any other count, or a failed load, yields null.
     */
    private fun getSingleMessageNotificationImage(numMessages: Int, accessToken: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (numMessages == 1) {
            var avatarMap = getAvatarBitmap(accessToken)
            if (avatarMap != null) {
                avatarMap = Bitmap.createScaledBitmap(avatarMap, 128, 128, true)
                bitmap = avatarMap
            }
        }
        return bitmap
    }

    /**
     * Collects the networks for cpId, together with the ids and customer of the groups that own
     * them. currentGroup comes from groupsForCurrentCustomer, which keeps only non-personal
     * groups, so the first branch is the one taken. That branch repeats the cpId lookup that
     * selected currentGroup. Example: cpId 42 in group 5 with network N gives ([N], {5}, group 5's
     * customer).
     */
    private fun getNetworksFromGroupWithIdsAndCustomer(): Triple<List<Network>, LinkedHashSet<Int>, Customer> {
        // An insertion-ordered set, so ids keep the order in which groups were added and repeats
        // are dropped.
        val groupIds: LinkedHashSet<Int> = linkedSetOf()
        lateinit var customer: Customer

        if (currentGroup.is_personal == false) {
            val networks = currentGroup.networkCpSparseArray?.get(cpId)?.let { network ->
                groupIds.add(currentGroup.id)
                customer = currentGroup.customer
                listOf(network)
            } ?: emptyList()
            return Triple(networks, groupIds, customer)
        } else if (networks.isEmpty()) {
            val networks: MutableList<Network> = mutableListOf()
            groupList.toObservable()
                    .filter(PushInboxMessageProviderImplGetNetworksFromGroupWithIdsAndCustomerClosure)
                    .doOnNext { group ->
                        group.networkCpSparseArray.get(cpId)?.let { network ->
                            networks.add(network)
                            groupIds.add(group.id)
                            customer = group.customer
                        }
                    }.subscribe()
            return Triple(networks, groupIds, customer)
        }

        return Triple(emptyList(), groupIds, currentGroup.customer)
    }

    /**
     * With several messages and at least one network, returns the first network's display name.
     * Otherwise it fills the template for the Facebook type with the message text.
     */
    private fun getFbContentTitle(numMessages: Int, context: Context): CharSequence {
        if (numMessages > 1 && networks.isNotEmpty()){
            return networks[0].displayName
        }

        val stringRes = when (pushMessageType) {
            FB_COMMENT -> R.string.comment_summary
            FB_PM -> R.string.pm_summary
            FB_POST -> R.string.post_summary
            FB_RATING -> R.string.review_summary
            FB_AD, FB_AD_COMMENT -> R.string.ad_comment_summary
            else -> -1
        }
        return getSpannedFromStringRes(context, stringRes, message.getMessageText(null, context) ?: "")
    }

    /**
     * An empty parameter returns an empty span without reading the resource. Otherwise the
     * parameter is HTML-escaped and formatted into the template before Html.fromHtml parses it, so
     * the template's markup renders while user text stays literal. For example, "a<b" becomes
     * "a&lt;b" and displays as a<b.
     */
    private fun getSpannedFromStringRes(context: Context, stringRes: Int, paramString: String): Spanned {
        return when {
            paramString.isEmpty() -> SpannedString("")
            else -> {
                Html.fromHtml(String.format(context.getString(stringRes), TextUtils.htmlEncode(paramString)))
            }
        }
    }

    /**
     * Blocks the calling thread until Glide delivers a bitmap, fit centerInside to a square whose
     * side is 25 converted to pixels by UIUtils. Any exception is logged and turned into null, so
     * construction goes on without a large icon.
     */
    private fun getAvatarBitmap(accessToken: String?): Bitmap? {
        return try {
            val avatarUrl = message.getAvatarImageUrl(accessToken)
            val avatarRes = UIUtils.getUnitInPixels(context, 25f)
            Glide.with(context)
                    .asBitmap()
                    .load(avatarUrl)
                    .apply(RequestOptions()
                            .centerInside()
                            .override(avatarRes, avatarRes))
                    .submit(avatarRes, avatarRes)
                    .get()
        } catch (e: Exception) {
            Timber.e(e, "Failed to convert avatar bitmap for push notification for message: $message")
            null
        }
    }

    /**
     * Keys read from the push payload map passed to the constructor.
     */
    companion object {
        const val KEY_MSG_TYPE = "msg_type"
        const val KEY_CUSTOMER_ID = "customer_id"
        const val KEY_GU_ID = "msg_id"
        const val KEY_CP_ID = "cp_id"
        const val KEY_RECIPIENT_ID = "recipient_id"
        const val KEY_MESSAGE_TEXT = "msg_text"
    }
}
