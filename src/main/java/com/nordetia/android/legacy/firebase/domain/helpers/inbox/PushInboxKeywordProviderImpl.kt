/*
 * Turns a rolled-up keyword push payload into notification values, all computed once in init. The
 * constructor copies the required payload fields and finds the keyword's group in GlobalData. It
 * derives the message type from that keyword's display flags, then uses that type to choose the
 * notification id, entity type, network, username prefix, texts and large icon. A missing field,
 * an unknown group or keyword, or an icon that fails to load throws, so no half-built instance is
 * returned.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.inbox

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.text.Spanned

import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.enums.PushMessageType.KEYWORD_IG_HASHTAG_ROLLUP
import com.nordetia.android.legacy.enums.PushMessageType.KEYWORD_IG_LOCATION_ROLLUP
import com.nordetia.android.legacy.enums.PushMessageType.KEYWORD_X_BRAND_ROLLUP
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.GroupKeywords
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.socialnetworks.SocialEnum.INSTAGRAM
import com.nordetia.android.legacy.socialnetworks.SocialEnum.INSTAGRAM_BUSINESS
import com.nordetia.android.legacy.socialnetworks.SocialEnum.UNSUPPORTED
import com.nordetia.android.legacy.socialnetworks.SocialEnum.X
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

@Deprecated("Create data class in PushProvider.kt to replace this.")
class PushInboxKeywordProviderImpl @Throws(IllegalArgumentException::class, IllegalStateException::class) constructor(
    context: Context,
    notification: PushNotification,
    globalData: GlobalData
) : PushInboxKeywordProvider {

    override val customerId: Int
    override val groupId: Int
    override val recipientId: Int
    override val keywordId: Int
    override val keywordCount: Int
    override val rollupKeywordName: String
    override val beforeTime: Long
    override val sinceTime: Long
    override val groupForKeyword: Group
    override val pushMessageType: PushMessageType
    override val scopeId: Int
    override val notificationType: NotificationEntity.Type
    override val socialType: SocialEnum
    override val usernamePrefix: String
    override val contentText: CharSequence
    override val contentForDb: CharSequence
    override val largeIcon: Bitmap?

    init {
        // Payload fields are renamed on the way in: kwId becomes keywordId, count becomes
        // keywordCount, keyword becomes rollupKeywordName, and before and since become the time
        // window; a null in any of them stops construction.
        this.customerId = notification.customerId
            ?: throw IllegalArgumentException("No customer_id in Rolled Up Keyword Notification.")
        this.groupId = notification.groupId
            ?: throw IllegalArgumentException("No group_id in Rolled Up Keyword Notification.")
        this.recipientId = notification.recipientId
            ?: throw IllegalArgumentException("No recipient_id in Rolled Up Keyword Notification.")
        this.keywordId = notification.kwId
            ?: throw IllegalArgumentException("No keyword_id in Rolled Up Keyword Notification.")
        this.keywordCount = notification.count
            ?: throw IllegalArgumentException("No count in Rolled Up Keyword Notification.")
        this.rollupKeywordName = notification.keyword
            ?: throw IllegalArgumentException("No keyword name in Rolled Up Keyword Notification.")
        this.beforeTime = notification.before
            ?: throw IllegalArgumentException("No before time in Rolled Up Keyword Notification.")
        this.sinceTime = notification.since
            ?: throw IllegalArgumentException("No since time in Rolled Up Keyword Notification.")
        // This must run before getPushMessageTypeFromId, which reads groupForKeyword and would
        // find it still unset if called earlier.
        this.groupForKeyword = globalData.groupList.firstOrNull { it.id == groupId }
            ?: throw IllegalStateException("Could not find group in groupList for rolledup brand keyword notification.")
        // Set before the calls and branches below, since each of them switches on this type.
        this.pushMessageType = getPushMessageTypeFromId()
        this.scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, keywordId)
        this.notificationType = getNotificationEntityTypeFromPushType()
        this.socialType = getSocialTypeFromPushMessageType()
        // Because pushMessageType is always one of the three rollup types, socialType is X or
        // INSTAGRAM, so the prefix comes out as "@".
        this.usernamePrefix = when (socialType) {
            X, INSTAGRAM, INSTAGRAM_BUSINESS -> "@"
            else -> ""
        }
        // keywordCount both picks the plural form and fills the first format argument, with the
        // keyword name as the second; the result is parsed as HTML, falling back to an empty
        // string on null.
        this.contentText = Html.fromHtml(
            context.resources.getQuantityString(
                R.plurals.notification_rolled_up_summary,
                keywordCount,
                keywordCount,
                rollupKeywordName
            )
        ) ?: ""

        // The database copy keeps the same formatted string unparsed, so any markup stays as
        // literal text.
        val tmpContentForDb = when (pushMessageType) {
            KEYWORD_X_BRAND_ROLLUP, KEYWORD_IG_HASHTAG_ROLLUP, KEYWORD_IG_LOCATION_ROLLUP -> {
                context.resources.getQuantityString(
                    R.plurals.notification_rolled_up_summary,
                    keywordCount,
                    keywordCount,
                    rollupKeywordName
                )
            }
            else -> ""
        }
        this.contentForDb = tmpContentForDb

        // Brand rollups get the search drawable, hashtag rollups the hashtag one, and location
        // rollups reach the else branch and get the location drawable.
        this.largeIcon = try {
            when (pushMessageType) {
                KEYWORD_X_BRAND_ROLLUP -> ResourceUtil.getBitmap(context, R.drawable.ic_search)
                KEYWORD_IG_HASHTAG_ROLLUP -> ResourceUtil.getBitmap(context, R.drawable.ic_hashtag_filled)
                else -> ResourceUtil.getBitmap(context, R.drawable.ic_location_filled)
            }
        } catch (e: IllegalArgumentException) {
            // The original exception is dropped, so construction fails rather than leaving
            // largeIcon null.
            throw NullPointerException("Could not get largeIcon bitmap")
        }
    }

    /**
     * Searches the group's twitter_facebook keywords for keywordId and checks the flags in order,
     * so display_ig beats display_twitter, which beats display_ig_geo; a keyword with both
     * display_ig and display_twitter set becomes KEYWORD_IG_HASHTAG_ROLLUP. A missing keyword or
     * one with no flag set throws IllegalStateException.
     */
    @Throws(IllegalArgumentException::class)
    private fun getPushMessageTypeFromId(): PushMessageType {
        return groupForKeyword.groupKeywords.twitter_facebook.firstOrNull { it.id == keywordId }
            ?.let { keyword ->
                when {
                    keyword.display_ig -> PushMessageType.KEYWORD_IG_HASHTAG_ROLLUP
                    keyword.display_twitter -> PushMessageType.KEYWORD_X_BRAND_ROLLUP
                    keyword.display_ig_geo -> PushMessageType.KEYWORD_IG_LOCATION_ROLLUP
                    else -> throw IllegalStateException("Could not parse push message type for keyword: ${keyword.displayName}")
                }
            } ?: throw IllegalStateException("Could not find keyword with id $keywordId in group: ${groupForKeyword.name}")
    }

    /**
     * Each rollup type has its own notification-center entity type; any other type throws
     * IllegalArgumentException.
     */
    @Throws(IllegalArgumentException::class)
    private fun getNotificationEntityTypeFromPushType(): NotificationEntity.Type {
        return when (pushMessageType) {
            KEYWORD_X_BRAND_ROLLUP -> NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP
            KEYWORD_IG_HASHTAG_ROLLUP -> NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP
            KEYWORD_IG_LOCATION_ROLLUP -> NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP
            else -> throw IllegalArgumentException("Could not parse Notification Entity type from pushMessageType: $pushMessageType")
        }
    }

    /**
     * Both Instagram rollups map to INSTAGRAM, never INSTAGRAM_BUSINESS.
     */
    private fun getSocialTypeFromPushMessageType(): SocialEnum {
        return when (pushMessageType) {
            KEYWORD_X_BRAND_ROLLUP -> X
            KEYWORD_IG_HASHTAG_ROLLUP, KEYWORD_IG_LOCATION_ROLLUP -> INSTAGRAM
            else -> UNSUPPORTED
        }
    }

}
