package com.nordetia.mobile.commons.models

import kotlinx.serialization.Serializable

@Serializable
data class MobileFeatures(val feature_flags: Map<String, Boolean>, val in_funhouse: Boolean) {
    /**
     * Each getter re-reads the map on every access, so it reflects only this instance's map; the
     * class itself never changes it.
     */
    val isInstagramDeepLinkIosOn get() = isFeatureEnabled("instagram_deep_link_ios")

    /**
     * Flags named "disable" invert the default: when the key is missing this reads true, so the
     * old behaviour counts as disabled until the server sends false.
     */
    val isDisableOldMessageApprovalOn get() = isFeatureEnabled("disable_old_message_approval")

    val isRegramBrandKeywordsIosOn get() = isFeatureEnabled("regram_brand_keyword_ios")

    val isFacebookReviewsAndroidOn get() = isFeatureEnabled("facebook_reviews_android")

    val isIdealSendTimesAndroidOn get() = isFeatureEnabled("ideal_send_times_android")

    val isInstagramPublishingAndroidOn get() = isFeatureEnabled("instagram_publishing_android")

    val isTweetLengthAndroidOn get() = isFeatureEnabled("tweet_length_android")

    val isTweetLengthRepliesAndroidOn get() = isFeatureEnabled("tweet_length_replies_android")

    val isLinkedInVideoAndroidOn get() = isFeatureEnabled("linkedin_video_android")

    val isInstagramTagSearchIosOn get() = isFeatureEnabled("instagram_tag_search_ios")

    val isRegramFromClipboardIosOn get() = isFeatureEnabled("regram_from_clipboard_ios")

    val isLookaheadHashtagsIosOn get() = isFeatureEnabled("lookahead_hashtags_ios")

    val isInstagramMultiplePhotosAndroidOn get() = isFeatureEnabled("instagram_multiple_photos_android")

    val isInstagramFeedIosOn get() = isFeatureEnabled("instagram_feed_ios")

    val isNotificationsPublishingPostOn get() = isFeatureEnabled("notifications_publishing_post")

    val isMessageApprovalPagingIosOn get() = isFeatureEnabled("message_approval_paging_ios")

    /**
     * The key is spelled "linked_in" here, unlike "linkedin" in the video flag, so the two need
     * separate server entries.
     */
    val isLinkedInMentionsAndroidOn get() = isFeatureEnabled("linked_in_mentions_android")

    val isSuggestedHashtagsIosOn get() = isFeatureEnabled("suggested_hashtags_ios")

    val isMessageApprovalMentionsIosOn get() = isFeatureEnabled("message_approval_mentions_ios")

    /**
     * This reads the "_v2" key only, so a value sent under any other key name has no effect here.
     */
    val isReviewPromptIosV2On get() = isFeatureEnabled("review_prompt_ios_v2")

    val isInboxRuleAlertsIosOn get() = isFeatureEnabled("inbox_rule_alerts_ios")

    val isInstagramFallbackIosOn get() = isFeatureEnabled("instagram_fallback_ios")

    val isTweetLengthRetweetWithCommentAndroidOn get() = isFeatureEnabled("tweet_length_retweet_with_comment_android")

    val isTweetLengthAttachmentsAndroidOn get() = isFeatureEnabled("tweet_length_attachments_android")

    val isRegrammingIosMarketingOn get() = isFeatureEnabled("regramming_ios_marketing")

    val isFeatureFulltextHashtagsIosOn get() = isFeatureEnabled("fulltext_hashtags_ios")

    /**
     * The key carries a "_v2" suffix, so a payload that still sends the unsuffixed key leaves this
     * reading true.
     */
    val isFeatureTableContentSetMainThreadIos get() = isFeatureEnabled("table_content_set_mainthread_ios_v2")

    /**
     * Flags keyed by named constants resolve through the same lookup, so they default to on as
     * well when missing.
     */
    val isInboxIgCaptionMentionOn get() = isFeatureEnabled(MOBILE_FEATURE_INBOX_IG_CAPTION_MENTION_ENABLED)

    val isAssetLibraryUploadOn get() = isFeatureEnabled(MOBILE_FEATURE_ASSET_LIBRARY_UPLOAD)

    val isDisableInstagramLocationKeywordsOn get() = isFeatureEnabled(MOBILE_FEATURE_DISABLE_INSTAGRAM_LOCATION_KEYWORDS)

    /**
     * An absent key reports Google Plus support as ended.
     */
    val isEndSupportGooglePlusOn get() = isFeatureEnabled(MOBILE_FEATURE_END_SUPPORT_GOOGLE_PLUS)

    val isInboxIgMediaTagEnabledOn get() = isFeatureEnabled(MOBILE_FEATURE_INBOX_IG_MEDIA_TAG_ENABLED)

    val isIgReplyCommentPersonalDisabledOn get() = isFeatureEnabled(MOBILE_FEATURE_IG_REPLY_COMMENT_PERSONAL_DISABLED)

    val isInboxIgCommentMentionEnabledOn get() = isFeatureEnabled(MOBILE_FEATURE_INBOX_IG_COMMENT_MENTION_ENABLED)

    val isLinkWarningOwnershipOn get() = isFeatureEnabled(MOBILE_FEATURE_LINK_OWNERSHIP_WARNING)

    val isIgThreadedViewEnabledOn get() = isFeatureEnabled(MOBILE_FEATURE_IG_THREADED_VIEW_ENABLED)

    val isCustomerScopedMessageApprovalFilterOn get() = isFeatureEnabled(MOBILE_FEATURE_CUSTOMER_SCOPED_MESSAGE_APPROVAL_FILTER)

    val isInboxInstagramProfileAlertOn get() = isFeatureEnabled(MOBILE_FEATURE_INBOX_INSTAGRAM_PROFILE_ALERT)

    /**
     * Like the other "disable" flags, an absent key means Facebook personal profiles count as
     * disabled.
     */
    val isDisableFbPersonalProfilesOn get() = isFeatureEnabled(MOBILE_FEATURE_DISABLE_FB_PERSONAL_PROFILES)

    val isProfileConnectionOn get() = isFeatureEnabled(MOBILE_FEATURE_PROFILE_CONNECTION)

    val isAssetLibraryOn get() = isFeatureEnabled(MOBILE_FEATURE_ASSET_LIBRARY)

    val isUrlTrackingOn get() = isFeatureEnabled(MOBILE_FEATURE_URL_TRACKING)
    val isDisableInstagramHashtagKeywordsOn get() = isFeatureEnabled(MOBILE_FEATURE_DISABLE_INSTAGRAM_HASHTAG_KEYWORDS)

    /**
     * Android and iOS variants use separate keys, so turning one off leaves the other at its own
     * value.
     */
    val isCalendarNoteAndroidOn get() = isFeatureEnabled("calendar_notes_android")
    val isCalendarNoteIosOn get() = isFeatureEnabled("calendar_notes_ios")
    val isFailedStreamIosOn get() = isFeatureEnabled("support_messages_failed_stream_ios")
    val isGoogleMyBusinessAndroidOn get() = isFeatureEnabled("google_my_business_profile_android")
    val isGoogleMyBusinessIosOn get() = isFeatureEnabled("google_my_business_profile_ios")
    val isInboxTagFilteringAndroidOn get() = isFeatureEnabled("inbox_tag_filtering_android")
    val isFacebookPMReplyExpirationOn get() = isFeatureEnabled("facebook_pm_reply_expiration")
    val isInboxSearchAndroidOn get() = isFeatureEnabled("inbox_search_android")
    val isReviewsSearchAndroidOn get() = isFeatureEnabled("reviews_search_android")

    val isReportsOn get() = isFeatureEnabled(MOBILE_FEATURE_REPORTS)

    val isReplyApprovalOn get() = isFeatureEnabled(MOBILE_FEATURE_REPLY_APPROVAL)
    val isInstagramScrapingOn get() = isFeatureEnabled(MOBILE_FEATURE_INSTAGRAM_SCRAPING)

    val isAllTimeRangeOn get() = isFeatureEnabled(MOBILE_FEATURE_ALL_TIME_RANGE)

    val isInstagramDMsOn get() = isFeatureEnabled(MOBILE_FEATURE_INSTAGRAM_DMS)

    val isIGFirstCommentMobileWorkflowOn get() = isFeatureEnabled(MOBILE_FEATURE_IG_FIRST_COMMENT_MOBILE_WORKFLOW)

    val isEngagementReportOn get() = isFeatureEnabled(MOBILE_FEATURE_ENGAGEMENT_REPORT)

    val isInboxActivityReportOn get() = isFeatureEnabled(MOBILE_FEATURE_INBOX_ACTIVITY_REPORT)

    /**
     * Key lookups are case and spelling sensitive, so the constant must match the server key
     * exactly or the flag stays on.
     */
    val isRegramLinkExtensionOn
        get() = isFeatureEnabled(
            MOBILE_FEATURE_REGRAM_LINK_EXTENSION
        )

    val isRegramFeedsInboxOn
        get() = isFeatureEnabled(
            MOBILE_FEATURE_REGRAM_FEEDS_INBOX
        )

    companion object

    // Flags absent from the map count as enabled.
    private fun isFeatureEnabled(flag: String): Boolean {
        // A flag explicitly sent as false is the only way to turn a feature off, so a server that
        // drops a key silently switches that feature on rather than off.
        return this.feature_flags[flag] ?: true
    }
}
