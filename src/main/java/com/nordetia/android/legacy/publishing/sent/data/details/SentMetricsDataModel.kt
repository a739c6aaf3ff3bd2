package com.nordetia.android.legacy.publishing.sent.data.details

import com.nordetia.android.legacy.publishing.sent.data.source.network.SentMessageMetricsApiResponse

/**
 * The lifetime performance of a sent post; a figure the network doesn't report is null.
 */
data class SentMetricsDataModel(
    val impressions: Int? = null,
    val impressionsUnique: Int? = null,
    val potentialReach: Int? = null,
    val engagements: Int? = null,
    val engagementRate: Double? = null,
    val videoViews: Int? = null,
    val postLinkClicks: Int? = null,
)

/**
 * The post's metrics as the details screen reads them; a post without metrics has none.
 */
fun SentMessageMetricsApiResponse.toExternal(): SentMetricsDataModel =
    metrics?.let {
        SentMetricsDataModel(
            impressions = it.impressions,
            impressionsUnique = it.impressionsUnique,
            potentialReach = it.potentialReach,
            engagements = it.engagements,
            engagementRate = it.engagementsPerImpression,
            videoViews = it.videoViews,
            postLinkClicks = it.postLinkClicks,
        )
    } ?: SentMetricsDataModel()
