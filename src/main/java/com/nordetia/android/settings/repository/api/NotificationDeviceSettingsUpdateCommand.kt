/*
 * Sends a group's enhanced notification device settings as one flat set of request parameters.
 * Callers assign groupId, deviceToken, customerId, notificationSettings and the inherited
 * accessToken on the instance before the request is built. getParameters then writes boolean flags
 * as strings, non-empty inbox alert id lists, one entry per network profile selection and the
 * keyword intervals. The response body is never read, so convertJsonData reports a constant true.
 */
package com.nordetia.android.settings.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.settings.repository.model.NotificationKeywordInterval
import com.nordetia.android.settings.repository.model.NotificationSettings
import com.nordetia.android.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class NotificationDeviceSettingsUpdateCommand @Inject constructor(
        client: OkHttpClient,
        mapper: ObjectMapper,
        authRepository: AuthRepository
) : SproutApiCommand<Boolean>(client, mapper, authRepository) {
    var deviceToken = ""
    var customerId = -1
    /**
     * Defaults are not replaced automatically; with groupId -1 the path becomes
     * .../group/-1/update_enhanced_device_settings/.
     */
    var groupId = -1
    /**
     * Starts as a fresh NotificationSettings(), so building parameters without assigning it sends
     * whatever that constructor produces.
     */
    var notificationSettings: NotificationSettings = NotificationSettings()

    override fun getUrl(): String {
        return "/api/mobile_notifications/group/$groupId/update_enhanced_device_settings/"
    }

    override fun getParameters(): SproutRequestParams {
        val out = SproutRequestParams()
        out.put("access_token", accessToken)
        out.put("device_token", deviceToken)
        out.put("customer_id", customerId)

        // Each flag is sent as its toString form, so a true value becomes the text true rather
        // than a boolean.
        notificationSettings.run {
            out.put("receive_task_new", receiveTaskNew.toString())
            out.put("receive_task_status_change", receiveTaskStatusChange.toString())
            out.put("receive_task_comments", receiveTaskComments.toString())
            // Some keys do not match their property names: receiveMessageApproval is sent as
            // receive_pending_approval, and receivePostActivityComment as
            // receive_comment_activity.
            out.put("receive_pending_approval", receiveMessageApproval.toString())
            out.put("receive_comment_activity", receivePostActivityComment.toString())
            out.put("receive_instagram_publishing_notification", receiveInstagramPublishing.toString())
            // The four publishing flags come from the nested publishingSettings;
            // receivePostScheduledSuccess goes under the general receive_post_success key.
            out.put("receive_post_success", publishingSettings.receivePostScheduledSuccess.toString())
            out.put("receive_post_queued_success", publishingSettings.receivePostQueuedSuccess.toString())
            out.put("receive_post_sent_now_success", publishingSettings.receivePostSentSuccess.toString())
            out.put("receive_post_fail", publishingSettings.receivePostFailed.toString())
            out.put("receive_pending_reply_approval", receivePendingReplyApproval.toString())
            out.put("receive_pending_reply_rejected", receivePendingReplyRejected.toString())
            // An empty set leaves the key out altogether instead of sending an empty list; toList
            // gives putIntegerList the List it takes.
            if (enabledInboxViewsAlert.isNotEmpty()) {
                out.putIntegerList("alert_inbox_view", enabledInboxViewsAlert.toList())
            }
            if (enabledInboxRuleAlert.isNotEmpty()) {
                out.putIntegerList("alert_inbox_rule", enabledInboxRuleAlert.toList())
            }
        }
        // Profile selections and keyword intervals are added to the same out object after the
        // flags.
        setCustomerProfileIdsWithParams(out)
        setKeywordIdsWithParams(out)

        return out
    }

    /**
     * The result is always true, whatever the server returns in dataElement.
     */
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // Function ignores returned response
        return true
    }

    /**
     * Writes all 28 enabledCustomerProfiles fields, each under its own key, passing every value as
     * it stands without conversion.
     */
    private fun setCustomerProfileIdsWithParams(params: SproutRequestParams) {
        val profiles = notificationSettings.enabledCustomerProfiles
        params.run {
            put("facebook_comment_profile", profiles.facebookComments)
            put("facebook_pm_profile", profiles.facebookPms)
            put("facebook_post_profile", profiles.facebookPosts)
            put("facebook_positive_review_profile", profiles.facebookPositiveReviews)
            put("facebook_negative_review_profile", profiles.facebookNegativeReviews)
            put("facebook_ad_comment_profile", profiles.facebookAdComments)
            put("gmb_one_star_review_profile", profiles.gmbOneStarReviews)
            put("gmb_two_star_review_profile", profiles.gmbTwoStarReviews)
            put("gmb_three_star_review_profile", profiles.gmbThreeStarReviews)
            put("gmb_four_star_review_profile", profiles.gmbFourStarReviews)
            put("gmb_five_star_review_profile", profiles.gmbFiveStarReviews)
            put("ta_one_star_review_profile", profiles.taOneStarReviews)
            put("ta_two_star_review_profile", profiles.taTwoStarReviews)
            put("ta_three_star_review_profile", profiles.taThreeStarReviews)
            put("ta_four_star_review_profile", profiles.taFourStarReviews)
            put("ta_five_star_review_profile", profiles.taFiveStarReviews)
            put("instagram_ad_comment_profile", profiles.instagramAdComments)
            put("instagram_direct_message_profile", profiles.instagramDirectMessages)
            put("instagram_comment_profile", profiles.instagramComments)
            put("instagram_mention_profile", profiles.instagramMentions)
            put("instagram_story_mention_profile", profiles.instagramStoryMentions)
            put("instagram_photo_tag_profile", profiles.instagramMediaTags)
            put("linkedin_comment_profile", profiles.linkedInComments)
            put("linkedin_update_profile", profiles.linkedInUpdates)
            put("twitter_dm_profile", profiles.twitterDms)
            put("twitter_mention_profile", profiles.twitterMentions)
            put("twitter_retweet_profile", profiles.twitterRetweets)
            put("twitter_retweet_with_comment_profile", profiles.twitterRetweetsWithComment)
        }
    }

    private fun setKeywordIdsWithParams(params: SproutRequestParams) {
        val intervals: List<NotificationKeywordInterval> = notificationSettings.enabledKeywords.keywordIntervals

        // Each interval becomes one id,interval string; for example keywordId 12 with interval 30
        // gives 12,30.
        val idIntervalPairs = intervals.map { it.keywordId.toString() + "," + it.interval.toString() }
        // All pairs go under the single key keyword_alert_timeinterval; with no intervals an empty
        // list is still put.
        params.put("keyword_alert_timeinterval", idIntervalPairs)
    }
}
