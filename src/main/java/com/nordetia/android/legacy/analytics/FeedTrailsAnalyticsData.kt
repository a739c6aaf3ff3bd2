package com.nordetia.android.legacy.analytics

/**
 * The values that the post activity events send for what was done to a message.
 */
object FeedTrailsAnalyticsData {
    object Actions {
        const val MESSAGE_APPROVED = "Message Approved"
        const val MESSAGE_REJECTED = "Message Rejected"
    }
}
