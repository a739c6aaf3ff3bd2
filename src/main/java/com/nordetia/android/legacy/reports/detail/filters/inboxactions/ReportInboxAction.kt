/*
 * Defines the four inbox actions a report can be filtered by. Each one carries an apiKey string
 * and, through its own overrides of ReportInboxActionSpecs, a label string resource and a filled
 * icon drawable resource.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions

import com.nordetia.android.R

enum class ReportInboxAction(
    val apiKey: String
) : ReportInboxActionSpecs {
    /**
     * Each constant overrides both spec methods in its own body, so adding a constant means
     * supplying both resource IDs.
     */
    COMPLETED("complete") {
        override fun nameStringRes(): Int = R.string.completed
        override fun iconDrawableRes(): Int = R.drawable.ic_complete_filled
    },
    REPLIED("reply") {
        override fun nameStringRes(): Int = R.string.replied
        override fun iconDrawableRes(): Int = R.drawable.ic_reply_filled
    },
    LIKED("like") {
        override fun nameStringRes(): Int = R.string.liked
        override fun iconDrawableRes(): Int = R.drawable.ic_heart_filled
    },
    TAGGED("tag") {
        override fun nameStringRes(): Int = R.string.tagged
        override fun iconDrawableRes(): Int = R.drawable.ic_tag_filled
    }
}
