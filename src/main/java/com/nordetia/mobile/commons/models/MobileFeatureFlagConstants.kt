/*
 * Declares the string keys for mobile feature flags as top-level compile-time constants, so each
 * value is inlined into every caller that references it. Nothing here reads or evaluates a flag;
 * other code passes these strings to its own flag lookup. Editing a value changes which key gets
 * looked up, and callers compiled against the old value keep that old string until they are
 * rebuilt.
 */
package com.nordetia.mobile.commons.models

const val MOBILE_FEATURE_REVIEW_PROMPT_IOS_V2 = "review_prompt_ios_v2"
/**
 * The key ends in a _v2 suffix that the constant name lacks, so search by the value when tracing
 * this flag.
 */
const val MOBILE_FEATURE_TABLE_CONTENT_SET_MAIN_THREAD_IOS = "table_content_set_mainthread_ios_v2"
/**
 * Unlike most keys here, this one, the publishing-post key and the reply-expiration key have no
 * platform suffix.
 */
const val MOBILE_FEATURE_DISABLE_OLD_MESSAGE_APPROVAL = "disable_old_message_approval"
const val MOBILE_FEATURE_NOTIFICATIONS_PUBLISHING_POST = "notifications_publishing_post"
const val MOBILE_FEATURE_FULLTEXT_HASHTAGS_IOS = "fulltext_hashtags_ios"
const val MOBILE_FEATURE_LINKEDIN_VIDEO_ANDROID = "linkedin_video_android"
const val MOBILE_FEATURE_SUGGESTED_HASHTAGS_IOS = "suggested_hashtags_ios"
const val MOBILE_FEATURE_LOOKAHEAD_HASHTAGS_IOS = "lookahead_hashtags_ios"
const val MOBILE_FEATURE_MESSAGE_APPROVAL_PAGING_IOS = "message_approval_paging_ios"
const val MOBILE_FEATURE_MESSAGE_APPROVAL_MENTIONS_IOS = "message_approval_mentions_ios"
const val MOBILE_FEATURE_REGRAMMING_IOS_MARKETING = "regramming_ios_marketing"
const val MOBILE_FEATURE_INSTAGRAM_FALLBACK_IOS = "instagram_fallback_ios"
const val MOBILE_FEATURE_REVIEWS_SEARCH_ANDROID = "reviews_search_android"
const val MOBILE_FEATURE_INSTAGRAM_DEEP_LINK_IOS = "instagram_deep_link_ios"
const val MOBILE_FEATURE_FACEBOOK_REVIEWS_ANDROID = "facebook_reviews_android"
const val MOBILE_FEATURE_REGRAM_BRAND_KEYWORD_IOS = "regram_brand_keyword_ios"
const val MOBILE_FEATURE_CALENDAR_NOTES_ANDROID = "calendar_notes_android"
const val MOBILE_FEATURE_CALENDAR_NOTES_IOS = "calendar_notes_ios"
const val MOBILE_FEATURE_FACEBOOK_PM_REPLY_EXPIRATION = "facebook_pm_reply_expiration"
const val MOBILE_FEATURE_INSTAGRAM_TAG_SEARCH_IOS = "instagram_tag_search_ios"
/**
 * The value writes linked_in with an underscore, while the video key above writes linkedin as one
 * word.
 */
const val MOBILE_FEATURE_LINKED_IN_MENTIONS_ANDROID = "linked_in_mentions_android"
const val MOBILE_FEATURE_INBOX_SEARCH_ANDROID = "inbox_search_android"
const val MOBILE_FEATURE_REGRAM_FROM_CLIPBOARD_IOS = "regram_from_clipboard_ios"
const val MOBILE_FEATURE_INSTAGRAM_PUBLISHING_ANDROID = "instagram_publishing_android"
const val MOBILE_FEATURE_TWEET_LENGTH_ANDROID = "tweet_length_android"
const val MOBILE_FEATURE_TWEET_LENGTH_ATTACHMENTS_ANDROID = "tweet_length_attachments_android"
const val MOBILE_FEATURE_TWEET_LENGTH_REPLIES_ANDROID = "tweet_length_replies_android"
const val MOBILE_FEATURE_TWEET_LENGTH_RETWEET_WITH_COMMENT_ANDROID = "tweet_length_retweet_with_comment_android"
const val MOBILE_FEATURE_IDEAL_SEND_TIMES_ANDROID = "ideal_send_times_android"
const val MOBILE_FEATURE_INSTAGRAM_FEED_IOS = "instagram_feed_ios"
const val MOBILE_FEATURE_INBOX_RULE_ALERTS_IOS = "inbox_rule_alerts_ios"
const val MOBILE_FEATURE_SUPPORT_MESSAGES_FAILED_STREAM_IOS = "support_messages_failed_stream_ios"
const val MOBILE_FEATURE_INSTAGRAM_MULTIPLE_PHOTOS_ANDROID = "instagram_multiple_photos_android"
/**
 * Both Google My Business keys include a profile segment that their constant names leave out.
 */
const val MOBILE_FEATURE_GOOGLE_MY_BUSINESS_IOS = "google_my_business_profile_ios"
const val MOBILE_FEATURE_GOOGLE_MY_BUSINESS_ANDROID = "google_my_business_profile_android"
const val MOBILE_FEATURE_INBOX_TAG_FILTERING_ANDROID = "inbox_tag_filtering_android"
