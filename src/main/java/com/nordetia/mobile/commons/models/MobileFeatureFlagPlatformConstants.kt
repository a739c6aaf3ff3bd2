/*
 * Declares more feature flag key strings, each containing android, as plain top-level vals rather
 * than const vals. Each one is a read-only property with a backing field, so references to it are
 * not inlined at compile time. For the same reason, these strings cannot be used where a
 * compile-time constant is required, such as an annotation argument.
 */
package com.nordetia.mobile.commons.models

val MOBILE_FEATURE_IG_REPLY_COMMENT_PERSONAL_DISABLED = "ig_reply_comment_personal_disabled_android"
val MOBILE_FEATURE_IG_THREADED_VIEW_ENABLED = "ig_threaded_view_enabled_android"

val MOBILE_FEATURE_IG_FIRST_COMMENT_MOBILE_WORKFLOW = "ig_first_comment_mobile_workflow_android"
val MOBILE_FEATURE_LINK_OWNERSHIP_WARNING = "link_ownership_warning_android"

/**
 * These three keys put android at the front as a prefix, whereas the other keys in this file end
 * with it.
 */
val MOBILE_FEATURE_INBOX_IG_CAPTION_MENTION_ENABLED = "android_inbox_ig_caption_mention_enabled"
val MOBILE_FEATURE_INBOX_IG_COMMENT_MENTION_ENABLED = "android_inbox_ig_comment_mention_enabled"
val MOBILE_FEATURE_INBOX_IG_MEDIA_TAG_ENABLED = "android_inbox_ig_media_tag_enabled"

val MOBILE_FEATURE_PROFILE_CONNECTION = "profile_connection_android"

val MOBILE_FEATURE_INSTAGRAM_SCRAPING = "instagram_scraping_android"

val MOBILE_FEATURE_DISABLE_FB_PERSONAL_PROFILES = "disable_fb_personal_profiles_android"

val MOBILE_FEATURE_URL_TRACKING = "url_tracking_android"

val MOBILE_FEATURE_DISABLE_INSTAGRAM_LOCATION_KEYWORDS = "disable_instagram_location_keywords_android"
val MOBILE_FEATURE_DISABLE_INSTAGRAM_HASHTAG_KEYWORDS = "disable_instagram_hashtag_keywords_android"

val MOBILE_FEATURE_CUSTOMER_SCOPED_MESSAGE_APPROVAL_FILTER = "customer_scoped_message_approval_filter_android"

/**
 * The key has a mobile_ prefix that the constant name does not show.
 */
val MOBILE_FEATURE_REPORTS = "mobile_reports_android"
val MOBILE_FEATURE_ENGAGEMENT_REPORT = "engagement_report_android"
val MOBILE_FEATURE_INBOX_ACTIVITY_REPORT = "inbox_activity_report_android"
val MOBILE_FEATURE_INBOX_INSTAGRAM_PROFILE_ALERT = "inbox_instagram_profile_alert_android"

val MOBILE_FEATURE_INSTAGRAM_DMS = "instagram_dms_android"

val MOBILE_FEATURE_ASSET_LIBRARY = "asset_library_android"
val MOBILE_FEATURE_ASSET_LIBRARY_UPLOAD = "asset_library_upload_android"

val MOBILE_FEATURE_END_SUPPORT_GOOGLE_PLUS = "end_support_google_plus_android"

val MOBILE_FEATURE_REGRAM_FEEDS_INBOX = "regram_feeds_inbox_android"
val MOBILE_FEATURE_REGRAM_LINK_EXTENSION = "regram_link_extension_android"

val MOBILE_FEATURE_REPLY_APPROVAL = "reply_approval_android"

val MOBILE_FEATURE_ALL_TIME_RANGE = "all_time_range_android"
