/*
 * Supplies the default field and metric name lists that SentMetricsApiRequest sends, keeping them
 * in one place. The JvmName makes Java callers see these functions on class
 * SentMetricsApiRequestKt rather than a name derived from this file.
 */
@file:JvmName("SentMetricsApiRequestKt")

package com.nordetia.android.legacy.publishing.sent.data.source.network

/**
 * Builds a new list on each call. Dotted entries such as facebook.caption or internal.tags.id
 * select nested or network-specific keys, and editing this list changes what every request using
 * the default asks for.
 */
internal fun getFields() = listOf(
    "clickthrough_link",
    "content_category",
    "created_time",
    "facebook.caption",
    "facebook.is_published",
    "facebook.message_tags",
    "from",
    "guid",
    "internal.highlights",
    "internal.sent_by",
    "internal.tags.id",
    "is_boosted",
    "is_deleted",
    "is_paid",
    "network",
    "perma_link",
    "pinterest.board_name",
    "post_category",
    "post_type",
    "text",
    "title",
    "twitter.hashtags",
    "twitter.urls",
    "twitter.user_mentions",
    "visual_media"
)

/**
 * Every metric here uses the lifetime prefix, and as with getFields, each call returns a fresh
 * list.
 */
internal fun getMetrics() = listOf(
    "lifetime.annotation_clicks",
    "lifetime.card_clicks",
    "lifetime.comments_count",
    "lifetime.engagements",
    "lifetime.engagements_other",
    "lifetime.engagements_per_impression",
    "lifetime.estimated_minutes_watched",
    "lifetime.impression_source_follow",
    "lifetime.impression_source_for_you",
    "lifetime.impression_source_hashtag",
    "lifetime.impression_source_personal_profile",
    "lifetime.impression_source_sound",
    "lifetime.impression_source_unspecified",
    "lifetime.impressions",
    "lifetime.impressions_unique",
    "lifetime.post_content_clicks_other",
    "lifetime.post_link_clicks",
    "lifetime.potential_reach",
    "lifetime.reactions",
    "lifetime.saves",
    "lifetime.shares_count",
    "lifetime.story_exits",
    "lifetime.story_replies",
    "lifetime.story_taps_back",
    "lifetime.story_taps_forward",
    "lifetime.subscribers_gained",
    "lifetime.subscribers_lost",
    "lifetime.video_view_time_per_view",
    "lifetime.video_views",
    "lifetime.video_views_p100_per_view",
    "lifetime.videos_added_to_playlist",
    "lifetime.videos_removed_from_playlist",
    "lifetime.vote_count"
)
