/*
 * Turns a network name string into the ordered list of metric name and description string-resource
 * pairs shown for a sent post. from() picks the entry by exact string match and falls back to
 * UNSUPPORTED. Then metricsDefinitions builds that entry's list. X and FACEBOOK put at most one
 * optional pair from addOptionalMetricDefinitions in front of their fixed four, and every other
 * entry ignores the three arguments. In each Pair, first is the metric name resource id and second
 * is its description resource id.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import com.nordetia.android.R

/**
 * network is the only key from() compares against, so the match is case-sensitive and must equal
 * these literals exactly.
 */
enum class MetricsDefinitionEnum(val network: String) : MetricsDefinitions {
  X("twitter") {
    // The optional pair comes first. For example, videoViews = 120 yields five pairs, starting
    // with video views and then impressions.
    override fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean) =
      addOptionalMetricDefinitions(videoViews, postLinkClicks, hasVideo) + listOf(
        R.string.post_performance_impressions to R.string.sent_post_metric_impressions_x_description,
        R.string.post_performance_potential_reach to R.string.sent_post_metric_potential_reach_x_description,
        R.string.engagements to R.string.sent_post_metric_engagements_x_description,
        R.string.engagement_rate_per_impression to R.string.sent_post_metric_engagement_rate_x_description,
      )
  },
  FACEBOOK("facebook") {
    override fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean) =
      addOptionalMetricDefinitions(videoViews, postLinkClicks, hasVideo) + listOf(
        R.string.post_performance_impressions to R.string.sent_post_metric_impressions_facebook_description,
        R.string.reach to R.string.sent_post_metric_reach_facebook_description,
        R.string.engagements to R.string.sent_post_metric_engagements_facebook_description,
        R.string.engagement_rate_per_impression to R.string.sent_post_metric_engagement_rate_facebook_description
      )
  },
  /**
   * LINKEDIN leads with the all-post-clicks pair and never adds an optional metric, whatever the
   * arguments.
   */
  LINKEDIN("linkedin") {
    override fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean) =
      listOf(
        R.string.sent_post_metric_post_clicks_all_linkedin to R.string.sent_post_metric_post_clicks_all_linkedin_description,
        R.string.post_performance_impressions to R.string.sent_post_metric_impressions_linkedin_description,
        R.string.engagements to R.string.sent_post_metric_engagements_linkedin_description,
        R.string.engagement_rate_per_impression to R.string.sent_post_metric_engagement_rate_linkedin_description,
      )
  },
  INSTAGRAM("instagram") {
    override fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean) =
      listOf(
        R.string.post_performance_impressions to R.string.sent_post_metric_impressions_instagram_description,
        R.string.reach to R.string.sent_post_metric_reach_instagram_description,
        R.string.engagements to R.string.sent_post_metric_engagements_instagram_description,
        R.string.engagement_rate_per_impression to R.string.sent_post_metric_engagement_rate_instagram_description
      )
  },
  /**
   * PINTEREST, YOUTUBE and GOOGLE_MY_BUSINESS return the same four pairs as INSTAGRAM, including
   * the instagram description resources.
   */
  PINTEREST("pinterest") {
    override fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean) =
      listOf(
        R.string.post_performance_impressions to R.string.sent_post_metric_impressions_instagram_description,
        R.string.reach to R.string.sent_post_metric_reach_instagram_description,
        R.string.engagements to R.string.sent_post_metric_engagements_instagram_description,
        R.string.engagement_rate_per_impression to R.string.sent_post_metric_engagement_rate_instagram_description
      )
  },
  YOUTUBE("youtube") {
    override fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean) =
      listOf(
        R.string.post_performance_impressions to R.string.sent_post_metric_impressions_instagram_description,
        R.string.reach to R.string.sent_post_metric_reach_instagram_description,
        R.string.engagements to R.string.sent_post_metric_engagements_instagram_description,
        R.string.engagement_rate_per_impression to R.string.sent_post_metric_engagement_rate_instagram_description
      )
  },
  /**
   * This key has spaces and capitals, unlike the others, so callers must pass this exact text.
   */
  GOOGLE_MY_BUSINESS("Google My Business") {
    override fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean) =
      listOf(
        R.string.post_performance_impressions to R.string.sent_post_metric_impressions_instagram_description,
        R.string.reach to R.string.sent_post_metric_reach_instagram_description,
        R.string.engagements to R.string.sent_post_metric_engagements_instagram_description,
        R.string.engagement_rate_per_impression to R.string.sent_post_metric_engagement_rate_instagram_description
      )
  },
  /**
   * UNSUPPORTED returns an empty list, so an unknown network yields no metrics to show.
   */
  UNSUPPORTED("") {
    override fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean) =
      listOf<Pair<Int, Int>>()
  };

  companion object {
    /**
     * Entries are scanned in declaration order. Null, "Twitter" or any unlisted name fall through
     * to UNSUPPORTED, and "" matches UNSUPPORTED's own key.
     */
    fun from(network: String?): MetricsDefinitionEnum {
      entries.forEach {
        if (it.network == network) return it
      }
      return UNSUPPORTED
    }

    /**
     * Returns zero or one pair, and video takes precedence over link clicks. videoViews = 0 with
     * postClicks = 5 gives only video views, because 0 is non-null. videoViews = null, hasVideo =
     * false and postClicks = 5 gives link clicks. All null or false gives an empty list.
     */
    fun addOptionalMetricDefinitions(videoViews: Int?, postClicks: Int?, hasVideo: Boolean): List<Pair<Int,Int>> {
      val pairList = mutableListOf<Pair<Int, Int>>()
      if (videoViews != null || hasVideo) {
        pairList.add(R.string.post_performance_video_views to R.string.post_performance_video_views_description)
      } else if (postClicks != null) {
        pairList.add(R.string.post_performance_post_link_clicks to R.string.post_performance_post_link_clicks_description)
      }

      return pairList
    }
  }
}
