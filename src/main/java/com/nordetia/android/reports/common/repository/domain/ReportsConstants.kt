package com.nordetia.android.reports.common.repository.domain

// Reports Categories
const val CATEGORY_ID_CUSTOM_REPORTS = "custom_reports"
/**
 * Category ids are matched against the string category ids reports carry, so the values must not
 * change.
 */
const val CATEGORY_ID_TWITTER_REPORTS = "twitter_reports"
const val CATEGORY_ID_FACEBOOK_REPORTS = "facebook_reports"
const val CATEGORY_ID_INSTAGRAM_REPORTS = "instagram_reports"
const val CATEGORY_ID_PINTEREST_REPORTS = "pinterest_reports"
const val CATEGORY_ID_LINKEDIN_REPORTS = "linkedin_reports"
const val CATEGORY_ID_PAID_SOCIAL_REPORTS = "paid_social_reports"
const val CATEGORY_ID_CROSS_CHANNEL_REPORTS = "cross_channel_reports"
const val CATEGORY_ID_INTERNAL_REPORTS = "internal_reports"

// Reports Ids
// Cross Channel
const val REPORT_ID_TAG_REPORT = "tag_report" // Performance report by tags
/**
 * The value differs from the constant name; the string is the id that is matched, not the name.
 */
const val REPORT_ID_PROFILE_PERFORMANCE_REPORT = "group_report" // Performance report across all profiles
/**
 * The value differs from the constant name; keep the string as it is.
 */
const val REPORT_ID_POST_PERFORMANCE_REPORT = "message_performance" // Performance report for sent messages
const val REPORT_ID_ENGAGEMENT_REPORT = "engagement" // Engagement report across networks
// Internal
const val REPORT_ID_PUBLISHING_TEAM_REPORT = "publishing_team_report" // Performance report for publishing team
const val REPORT_ID_INBOX_TEAM_REPORT = "inbox_team_report" // Performance report for inbox team
const val REPORT_ID_TASK_PERFORMANCE = "tasks_report" // Performance report for task
// Facebook Report
const val REPORT_ID_FACEBOOK_PERFORMANCE = "facebook_performance" // Performance report for a Facebook account or Facebook Business Page
const val REPORT_ID_FACEBOOK_COMPETITORS = "facebook_competitors" // Competitive comparison report for Facebook pages
const val REPORT_ID_FACEBOOK_BOTS = "facebook_bots" // Performance report for Facebook bot(s)
// Instagram
const val REPORT_ID_INSTAGRAM_PERFORMANCE = "instagram_performance" // Performance report for an Instagram account
const val REPORT_ID_INSTAGRAM_COMPETITORS = "instagram_competitors" // Report for Instagram pages
// Twitter
const val REPORT_ID_GOOGLE_ANALYTICS = "google_analytics" // Reports that go into Google Analytics
const val REPORT_ID_TWITTER_LIFT_BY_SPROUT_SOCIAL = "twitter_lift_by_sprout_social" // Performance report for lift through Sprout Social Inbox response(s)
/**
 * The value differs from the constant name; keep the string as it is.
 */
const val REPORT_ID_TWITTER_PROFILES = "twitter_performance" // Performance report for a Twitter account
const val REPORT_ID_TWITTER_PAID_PERFORMACE = "twitter_campaign_performance" // Paid performance report for a Twitter account
const val REPORT_ID_CROSS_NETWORK_PAID_PERFORMANCE = "cross_network_campaign_performance" // Paid performance report across networks
const val REPORT_ID_TWITTER_BOTS = "twitter_bots" // Performance report for Twitter bot(s)
/**
 * The value is "trends" with no network prefix, unlike the other ids in this group.
 */
const val REPORT_ID_TWITTER_TRENDS = "trends" // Local Trends data based on groups in each report
const val REPORT_ID_TWITTER_FEEDBACK = "twitter_feedback" // Assess performance of profile and keyword mentions across networks
const val REPORT_ID_TWITTER_KEYWORD = "twitter_keyword" // Report for Keywords
const val REPORT_ID_TWITTER_COMPETITORS = "twitter_competitors" // Competitive comparison report for Twitter accounts
// Pinterest
const val REPORT_ID_PINTEREST_PERFORMANCE = "pinterest_performance" // Performance report for a Pinterest profile
// Paid Accounts
const val REPORT_ID_FACEBOOK_AND_INSTAGRAM_PAID_PERFORMACE = "fb_campaign_performance" // Paid performance report for Facebook and Instagram
// LinkedIn
const val REPORT_ID_LINKEDIN_PAID_PERFORMACE = "linkedin_campaign_performance"
const val REPORT_ID_LINKEDIN_PERFORMANCE = "linkedin_performance" // Performance report for a LinkedIn organization page
