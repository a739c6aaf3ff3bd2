/*
 * Maps a post's lifetime metrics from JSON keys that contain a literal dot, such as
 * lifetime.likes. Jackson matches each dotted string as one flat key, not as a nested path.
 */
package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored and every field defaults to null, so a metric absent from the payload
 * reads as null rather than zero. Every count is an Int except engagementsPerImpression, which is
 * a Double.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Metrics(
        @JsonProperty("lifetime.video_views")
        val videoViews: Int? = null,
        @JsonProperty("lifetime.comments_count")
        val commentsCount: Int? = null,
        @JsonProperty("lifetime.engagements_other")
        val engagementsOther: Int? = null,
        @JsonProperty("lifetime.impressions")
        val impressions: Int? = null,
        @JsonProperty("lifetime.likes")
        val likes: Int? = null,
        @JsonProperty("lifetime.post_content_clicks_other")
        val postContentClicksOther: Int? = null,
        @JsonProperty("lifetime.potential_reach")
        val potentialReach: Int? = null,
        @JsonProperty("lifetime.shares_count")
        val sharesCount: Int? = null,
        @JsonProperty("lifetime.post_link_clicks")
        val postLinkClicks: Int? = null,
        @JsonProperty("lifetime.post_content_clicks")
        val postContentClicks: Int? = null,
        @JsonProperty("lifetime.impressions_unique")
        val impressionsUnique: Int? = null,
        @JsonProperty("lifetime.reactions")
        val reactions: Int? = null,
        @JsonProperty("lifetime.saves")
        val saves: Int? = null,
        @JsonProperty("lifetime.story_replies")
        val storyReplies: Int? = null,
        @JsonProperty("lifetime.engagements")
        val engagements: Int? = null,
        @JsonProperty("lifetime.engagements_per_impression")
        val engagementsPerImpression: Double? = null
)
