/*
 * Maps a sent message's data model and its metrics into the UI state for the details screen.
 * toDetailsUiState copies the message fields and gets the footer, reply icon and sub-header from
 * SentMessageLabelAndDrawableMapper. It builds the metric rows with toUiState, which chooses the
 * rows by network key. For Facebook and X, addOptionalMetrics adds an extra row in front. Counts
 * are formatted by formatNumberWithCommas using the device locale.
 */
@file:JvmName("SentDataStateMapperKt")

package com.nordetia.android.legacy.publishing.sent.domain

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.sent.data.details.SentMetricsDataModel
import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.publishing.sent.ui.details.MetricsDefinitionEnum
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label
import java.text.NumberFormat
import java.util.Locale

/**
 * A null media leaves both the attachment and the frames null. A null metrics argument gives null
 * metric rows, but the definition list is still built from the network, with null video views and
 * link clicks.
 */
fun SentMessageDataModel.toDetailsUiState(
    metrics: SentMetricsDataModel?,
    networksNotAvailable: Boolean
): SentMessageUiState {
    return SentMessageUiState(
        screenName = screenName.toString(),
        messageText = messageText,
        footerText = SentMessageLabelAndDrawableMapper.formatFooterText(firstName, lastName),
        timeStamp = timeStamp,
        influenceLevel = influenceLevel,
        name = name,
        sent = sent,
        type = type,
        img = img,
        isRating = isRating,
        network = network,
        isIg = isIg,
        mediaAttachment = media?.mediaAttachment,
        initials = initials,
        frames = media?.frames,
        replyCommentType = replyCommentType,
        replyCommentTypeIcon = SentMessageLabelAndDrawableMapper.getCommentReplyDrawable(replyCommentType),
        subHeaderText = SentMessageLabelAndDrawableMapper.toSentMessageSubHeaderUiState(name, replyCommentType),
        subText = subText,
        ratingText = ratingText,
        metricsRequestDataModel = metricsRequestDataModel,
        metrics = metrics?.toUiState(network, hasVideo),
        metricsDefinitionList = MetricsDefinitionEnum.from(network).metricsDefinitions(metrics?.videoViews, metrics?.postLinkClicks, hasVideo),
        groupId = groupId,
        networksNotAvailable = networksNotAvailable,
        isYouTubeOrTikTok = isYouTubeOrTikTok,
    )
}

/** Returns the metric rows shown for a sent message on the given network */
private fun SentMetricsDataModel.toUiState(network: String, hasVideo: Boolean): List<Pair<Int, Label?>> {
    // Each row pairs a string resource with a Label, or with null when the value is missing, so a
    // missing value keeps its row instead of removing it. The network string is compared with each
    // platform's apiKey, except Google My Business, which is matched by its analyticString(). A
    // network that matches nothing yields no rows.
    return when (network) {
        SocialEnum.LINKEDIN.apiKey -> {
            // impressions, engagements, and rate
            listOf(
                R.string.post_performance_impressions to this.impressions.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.engagements to this.engagements.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.post_performance_engagment_rate to if (this.engagementRate != null) {
                    Label.Resource.ParameterizedAsDouble(R.string.post_metrics_engagment_rate_formatted, arrayOf(this.engagementRate))
                } else {
                    null
                },
            )
        }
        // These networks get LinkedIn's rows plus reach from the unique impressions, four rows in
        // all. A null engagement rate leaves the rate label null.
        SocialEnum.INSTAGRAM.apiKey,
        SocialEnum.GOOGLE_MY_BUSINESS.analyticString(),
        SocialEnum.PINTEREST.apiKey,
        SocialEnum.YOUTUBE.apiKey,
        -> {
            listOf(
                R.string.post_performance_impressions to this.impressions.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.reach to this.impressionsUnique.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.engagements to this.engagements.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.post_performance_engagment_rate to if (this.engagementRate != null) {
                    Label.Resource.ParameterizedAsDouble(R.string.post_metrics_engagment_rate_formatted, arrayOf(this.engagementRate))
                } else {
                    null
                },
            )
        }
        // The optional video-views or link-clicks row, when there is one, comes before the four
        // standard rows.
        SocialEnum.FACEBOOK.apiKey -> {
            // combine impressions, engagement, and rate
            addOptionalMetrics(this.videoViews, this.postLinkClicks, hasVideo) + listOf(
                R.string.post_performance_impressions to this.impressions.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.reach to this.impressionsUnique.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.engagements to this.engagements.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.post_performance_engagment_rate to if (this.engagementRate != null) {
                    Label.Resource.ParameterizedAsDouble(R.string.post_metrics_engagment_rate_formatted, arrayOf(this.engagementRate))
                } else {
                    // without a rate, fall back to the raw engagement count
                    if (this.engagements != null) {
                        // The fallback text uses toString, so it has no grouping separators: under
                        // a US English locale, 1234 engagements show as "1234" here but as "1,234"
                        // in the engagements row.
                        val engage = this.engagements.toInt()
                        Label.Literal(engage.toString())
                    } else {
                        null
                    }
                },
            )
        }
        // Same layout as Facebook, but with potential reach in place of unique reach.
        SocialEnum.X.apiKey -> {
            addOptionalMetrics(this.videoViews, this.postLinkClicks, hasVideo) + listOf(
                R.string.post_performance_impressions to this.impressions.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.post_performance_potential_reach to this.potentialReach.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.engagements to this.engagements.formatNumberWithCommas()
                    ?.let { Label.Literal(it) },
                R.string.post_performance_engagment_rate to if (this.engagementRate != null) {
                    Label.Resource.ParameterizedAsDouble(R.string.post_metrics_engagment_rate_formatted, arrayOf(this.engagementRate))
                } else {
                    // without a rate, fall back to the raw engagement count
                    if (this.engagements != null) {
                        val engage = this.engagements.toInt()
                        Label.Literal(engage.toString())
                    } else {
                        null
                    }
                },
            )
        }
        else -> emptyList()
    }
}

/** Helper function to handle determining which optional metrics (Video Views or Post Link Clicks) to show */
private fun addOptionalMetrics(videoViews: Int?, postClicks: Int?, hasVideo: Boolean): List<Pair<Int, Label?>> {
    // Video views take precedence over link clicks. For example, videoViews null, hasVideo false
    // and postClicks 12 give one link-clicks row labelled "12". With hasVideo true, the
    // video-views row is chosen even when its count is null, so its label is null and the link
    // clicks are dropped. When both counts are null and there is no video, the list is empty.
    val items = mutableListOf<Pair<Int, Label?>>()
    // Only show one of Video Views and Post Link Clicks
    if (videoViews != null || hasVideo) {
        items.add(R.string.post_performance_video_views to videoViews.formatNumberWithCommas()?.let { Label.Literal(it) })
    } else if (postClicks != null) {
        items.add(R.string.post_performance_post_link_clicks to postClicks.formatNumberWithCommas()?.let { Label.Literal(it) })
    }
    return items
}

/**
 * A null count stays null. Grouping follows Locale.getDefault(), so 1234567 reads "1,234,567" in
 * US English and "1.234.567" in German.
 */
private fun Int?.formatNumberWithCommas(): String? =
    this?.let {
        NumberFormat.getNumberInstance(Locale.getDefault()).format(it)
    }
