/*
 * Builds a rolled-up keyword notification model from a push payload map, throwing as soon as a
 * required field is missing or cannot be resolved. The init block parses ids, count, keyword name
 * and time window, finds the group in GlobalData, then derives the push type from that keyword's
 * display flags. Notification id, entity type, network, prefix, stored text and icon are all
 * derived from the push type, so the assignment order matters.
 */
package com.nordetia.android.firebase.helpers.inbox

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.models.Group
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.ResourceUtil

class PushInboxKeywordProviderImpl(
    context: Context,
    data: Map<String, String>,
    globalData: GlobalData
) : PushInboxKeywordProvider {
    override val scopeId: Int
    override val keywordId: Int
    override val rollupKeywordName: String
    override val keywordCount: Int
    override val groupId: Int
    override val recipientId: Int
    override val customerId: Int
    override val pushMessageType: PushMessageType
    override val groupForKeyword: Group

    override val beforeTime: Long
    override val sinceTime: Long
    override val notificationType: NotificationEntity.Type
    override val socialType: Social

    override val contentText: CharSequence
    override val contentForDb: CharSequence

    override val largeIcon: Bitmap
    override val usernamePrefix: String

    init {
        // Each required key must be present; a missing one throws IllegalArgumentException, and a
        // non-numeric value makes toInt or toLong throw NumberFormatException.
        customerId = data["customer_id"]?.toInt()
            ?: throw IllegalArgumentException("No customer_id in Rolled Up Keyword Notification.")
        groupId = data["group_id"]?.toInt()
            ?: throw IllegalArgumentException("No group_id in Rolled Up Keyword Notification.")
        recipientId = data["recipient_id"]?.toInt()
            ?: throw IllegalArgumentException("No recipient_id in Rolled Up Keyword Notification.")
        keywordId = data["kw_id"]?.toInt()
            ?: throw IllegalArgumentException("No keyword_id in Rolled Up Keyword Notification.")
        keywordCount = data["count"]?.toInt()
            ?: throw IllegalArgumentException("No count in Rolled Up Keyword Notification.")
        rollupKeywordName = data["keyword"]
            ?: throw IllegalArgumentException("No keyword name in Rolled Up Keyword Notification.")
        beforeTime = data["before"]?.toLong()
            ?: throw IllegalArgumentException("No before time in Rolled Up Keyword Notification.")
        sinceTime = data["since"]?.toLong()
            ?: throw IllegalArgumentException("No since time in Rolled Up Keyword Notification.")

        // Must be assigned before pushMessageType, since getPushMessageTypeFromId reads
        // groupForKeyword and keywordId.
        groupForKeyword = globalData.groupList.firstOrNull { it.id == groupId }
            ?: throw IllegalStateException("Could not find group in groupList for rolledup brand keyword notification.")
        // notificationType, socialType, scopeId, contentForDb and largeIcon all read
        // pushMessageType, so it has to be set before them.
        pushMessageType = getPushMessageTypeFromId()
        scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, keywordId)
        notificationType = getNotificationEntityTypeFromPushType()
        socialType = getSocialTypeFromPushMessageType()
        // Example: a hashtag rollup gives INSTAGRAM, so usernamePrefix is "@"; any network not
        // listed gets an empty prefix.
        usernamePrefix = when(socialType) {
            Social.TWITTER, Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS -> "@"
            else -> ""
        }

        // keywordCount selects the plural form and fills the first format argument; the keyword
        // name fills the second.
        val html: String = context.resources.getQuantityString(
            R.plurals.notification_rolled_up_summary,
            keywordCount,
            keywordCount,
            rollupKeywordName
        )

        // Parses the HTML markup of the resource string into styled text for display, with an
        // empty fallback.
        contentText = Html.fromHtml(html) ?: ""

        // Unlike contentText, this stores the resource string unparsed, markup included; other
        // push types store an empty string.
        contentForDb = when (pushMessageType) {
            PushMessageType.KEYWORD_TWITTER_BRAND_ROLLUP,
            PushMessageType.KEYWORD_IG_HASHTAG_ROLLUP,
            PushMessageType.KEYWORD_IG_LOCATION_ROLLUP -> context.resources.getQuantityString(
                R.plurals.notification_rolled_up_summary,
                keywordCount,
                keywordCount,
                rollupKeywordName
            )
            else -> ""
        }

        // Icon follows the push type: brand key for Twitter brand, hashtag for Instagram hashtag,
        // location pin for anything else.
        largeIcon = try {
            when (pushMessageType) {
                PushMessageType.KEYWORD_TWITTER_BRAND_ROLLUP -> ResourceUtil.getBitmap(
                    context,
                    R.drawable.icon_brand_key_reverse
                )
                PushMessageType.KEYWORD_IG_HASHTAG_ROLLUP -> ResourceUtil.getBitmap(
                    context,
                    R.drawable.icon_hashtag_reverse
                )
                else -> ResourceUtil.getBitmap(context, R.drawable.location_pin_reverse)
            }
        } catch (e: IllegalArgumentException) {
            throw NullPointerException("Could not get largeIcon bitmap")
        }
    }

    private fun getPushMessageTypeFromId(): PushMessageType {
        // Searches only the group's twitter_facebook keyword list for keywordId; no match throws
        // IllegalStateException naming the id and group.
        return groupForKeyword.groupKeywords.twitter_facebook.firstOrNull { it.id == keywordId }
            ?.let {
                // Flags are checked in order, so a keyword with both display_ig and
                // display_twitter set maps to the Instagram hashtag rollup.
                when {
                    it.display_ig -> PushMessageType.KEYWORD_IG_HASHTAG_ROLLUP
                    it.display_twitter -> PushMessageType.KEYWORD_TWITTER_BRAND_ROLLUP
                    it.display_ig_geo -> PushMessageType.KEYWORD_IG_LOCATION_ROLLUP
                    else -> throw IllegalStateException("Could not parse push message type for keyword: " + it.displayName)
                }
            } ?: throw IllegalStateException("Could not find keyword with id " + keywordId + " in group: " + groupForKeyword.name)
    }

    /**
     * Maps each of the three rollup push types to its inbox entity type; any other type throws
     * IllegalArgumentException.
     */
    private fun getNotificationEntityTypeFromPushType(): NotificationEntity.Type {
        return when (pushMessageType) {
            PushMessageType.KEYWORD_TWITTER_BRAND_ROLLUP -> NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP
            PushMessageType.KEYWORD_IG_HASHTAG_ROLLUP -> NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP
            PushMessageType.KEYWORD_IG_LOCATION_ROLLUP -> NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP
            else -> throw IllegalArgumentException("Could not parse Notification Entity type from pushMessageType: " + pushMessageType)
        }
    }

    private fun getSocialTypeFromPushMessageType(): Social {
        // Both Instagram rollup types map to INSTAGRAM; any other push type gives UNKNOWN instead
        // of throwing.
        return when (pushMessageType) {
            PushMessageType.KEYWORD_TWITTER_BRAND_ROLLUP -> Social.TWITTER
            PushMessageType.KEYWORD_IG_HASHTAG_ROLLUP, PushMessageType.KEYWORD_IG_LOCATION_ROLLUP -> Social.INSTAGRAM
            else -> Social.UNKNOWN
        }
    }
}
