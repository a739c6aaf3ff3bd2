/*
 * Sends a device's edited notification settings for one group to the update endpoint and reports
 * true as the result. Callers set deviceToken, customerId, groupId and notificationSettings, then
 * getParameters flattens that settings object into request parameters. Booleans go as strings and
 * inbox view and rule ids as integer lists. Per-network profile ids and keyword intervals are
 * written by two private helpers into the same params object.
 */
package com.nordetia.android.legacy.settings.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class NotificationDeviceSettingsUpdateCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<Boolean>(client, mapper, authRepository) {
    /**
     * These properties are read each time getUrl and getParameters run, so a change between runs
     * alters the next request; -1 marks an id that has not been set.
     */
    var deviceToken: String = ""
    var customerId: Int = -1
    var groupId: Int = -1

    /**
     * Starts as a default NotificationSettings, so a command whose settings were never assigned
     * sends whatever those defaults hold.
     */
    var notificationSettings = NotificationSettings()

    override fun getUrl(): String {
        return "/api/mobile_notifications/group/$groupId/update_enhanced_device_settings/"
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            // Base parameters, which aren't dependent on the settings object
            put("access_token", accessToken)
            put("device_token", deviceToken)
            // customerId is passed as a number, unlike the setting flags below, which are turned
            // into "true" or "false" strings.
            put("customer_id", customerId)

            // Top level booleans
            put("receive_task_new", notificationSettings.receiveTaskNew.toString())
            put("receive_task_status_change", notificationSettings.receiveTaskStatusChange.toString())
            put("receive_task_comments", notificationSettings.receiveTaskComments.toString())
            // The key differs from the property name: receiveMessageApproval is sent as
            // receive_pending_approval.
            put("receive_pending_approval", notificationSettings.receiveMessageApproval.toString())
            put("receive_conversation_mentions", notificationSettings.receiveConversationMentions.toString())
            put("receive_conversation_comments", notificationSettings.receiveConversationComments.toString())
            put("receive_instagram_publishing_notification", notificationSettings.receiveInstagramPublishing.toString())

            // Publishing Settings
            put("receive_post_success", notificationSettings.publishingSettings.receivePostScheduledSuccess.toString())
            put("receive_post_queued_success", notificationSettings.publishingSettings.receivePostQueuedSuccess.toString())
            put("receive_post_sent_now_success", notificationSettings.publishingSettings.receivePostSentSuccess.toString())
            put("receive_post_fail", notificationSettings.publishingSettings.receivePostFailed.toString())

            // Approval Settings
            put("receive_pending_reply_approval", notificationSettings.receivePendingReplyApproval.toString())
            put("receive_pending_reply_rejected", notificationSettings.receivePendingReplyRejected.toString())

            // Enabled Inbox/Rule Ids
            if (notificationSettings.enabledInboxViewsAlert.isNotEmpty()) {
                putIntegerList("alert_inbox_view", notificationSettings.enabledInboxViewsAlert.toList())
            }

            if (notificationSettings.enabledInboxRuleAlert.isNotEmpty()) {
                putIntegerList("alert_inbox_rule", notificationSettings.enabledInboxRuleAlert.toList())
            }

            // Customer profile settings
            setCustomerProfileIdsWithParams(this)

            // Keyword settings
            setKeywordIdsWithParams(this)
        }
    }

    @Throws(Exception::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // The response body is not inspected, so a response that reaches conversion always yields
        // true.
        return true
    }

    /**
     * Writes one key per network and alert type straight into the caller's params object; values
     * go to put as they are, with no empty check like the inbox ids get.
     */
    private fun setCustomerProfileIdsWithParams(requestParams: SproutRequestParams) {
        requestParams.apply {
            val profileSettings = notificationSettings.enabledCustomerProfiles
            put("facebook_comment_profile", profileSettings.facebookComments)
            put("facebook_pm_profile", profileSettings.facebookPms)
            put("facebook_post_profile", profileSettings.facebookPosts)
            put("facebook_positive_review_profile", profileSettings.facebookPositiveReviews)
            put("facebook_negative_review_profile", profileSettings.facebookNegativeReviews)
            put("facebook_ad_comment_profile", profileSettings.facebookAdComments)

            // Review keys for gmb and ta are split by star rating, one key for each rating from
            // one to five.
            put("gmb_one_star_review_profile", profileSettings.gmbOneStarReviews)
            put("gmb_two_star_review_profile", profileSettings.gmbTwoStarReviews)
            put("gmb_three_star_review_profile", profileSettings.gmbThreeStarReviews)
            put("gmb_four_star_review_profile", profileSettings.gmbFourStarReviews)
            put("gmb_five_star_review_profile", profileSettings.gmbFiveStarReviews)

            put("ta_one_star_review_profile", profileSettings.taOneStarReviews)
            put("ta_two_star_review_profile", profileSettings.taTwoStarReviews)
            put("ta_three_star_review_profile", profileSettings.taThreeStarReviews)
            put("ta_four_star_review_profile", profileSettings.taFourStarReviews)
            put("ta_five_star_review_profile", profileSettings.taFiveStarReviews)

            put("instagram_ad_comment_profile", profileSettings.instagramAdComments)
            put("instagram_direct_message_profile", profileSettings.instagramDirectMessages)
            put("instagram_comment_profile", profileSettings.instagramComments)
            put("instagram_mention_profile", profileSettings.instagramMentions)
            put("instagram_story_mention_profile", profileSettings.instagramStoryMentions)
            put("instagram_photo_tag_profile", profileSettings.instagramMediaTags)

            put("linkedin_comment_profile", profileSettings.linkedInComments)
            put("linkedin_update_profile", profileSettings.linkedInUpdates)

            put("twitter_dm_profile", profileSettings.twitterDms)
            put("twitter_mention_profile", profileSettings.twitterMentions)
            put("twitter_retweet_profile", profileSettings.twitterRetweets)
            put("twitter_retweet_with_comment_profile", profileSettings.twitterRetweetsWithComment)

            put("youtube_comment_profile", profileSettings.youtubeComments)
            put("tiktok_comment_profile", profileSettings.tiktokComments)
        }
    }

    /**
     * All keyword intervals travel under a single key as one list of strings.
     */
    private fun setKeywordIdsWithParams(requestParams: SproutRequestParams) {
        requestParams.apply {
            val keywordSettings = notificationSettings.enabledKeywords
            // Each entry joins keywordId and interval with a comma, so keyword 12 with interval 30
            // becomes "12,30"; an empty intervals list produces an empty list.
            put("keyword_alert_timeinterval", keywordSettings.keywordIntervals.map { "${it.keywordId},${it.interval}" })
        }
    }
}
