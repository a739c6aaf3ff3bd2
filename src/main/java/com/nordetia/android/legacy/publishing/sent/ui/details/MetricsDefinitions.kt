/*
 * Contract for building ordered metric name and description resource-id pairs from optional post
 * counts.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

interface MetricsDefinitions {
  fun metricsDefinitions(videoViews: Int?, postLinkClicks: Int?, hasVideo: Boolean): List<Pair<Int, Int>>
}
