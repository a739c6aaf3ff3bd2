package com.nordetia.android.legacy.enums.compose

import com.nordetia.android.R

/**
 * Contains a single, immutable value representing where a post should be placed in the queue. The
 * API request has three potential values: bottom, top, and true. [Last], [Next]
 * match the accepted values for bottom and top. [Undefined] matches the API's expected value for
 * true.
 */


sealed class QueueOrder(
    val apiRequest: String,
    val displayNameResourceId: Int = R.string.date_time
) {

    object Last : QueueOrder(
        apiRequest = "bottom",
        displayNameResourceId = R.string.queue_last
    )

    object Next : QueueOrder(
        apiRequest = "top",
        displayNameResourceId = R.string.queue_next
    )

    /**
     * Carries the chosen time as a Long; it keeps the default display name resource because no
     * override is passed.
     */
    data class Undefined(val dateTime: Long) : QueueOrder(
        apiRequest = "true"
    )

    companion object {
        /**
         * Defaults to Last, so new posts go to the bottom of the queue unless another order is
         * picked.
         */
        @JvmStatic
        val defaultOrder: QueueOrder by lazy { Last }
    }
}
