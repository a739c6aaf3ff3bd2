package com.nordetia.android.reviews.list.ui

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

/**
 * The destinations of the review details flow, with the arguments each screen is opened with.
 */
sealed interface ReviewsRoutes {

    /**
     * A review and its replies; with [isReplying] the reply bar takes the focus on the first load.
     */
    @Serializable
    data class ReviewDetailsScreen(
        val clickedMessageGuid: String,
        val clickedMessageActionUrl: String,
        @StringRes val networkNameRes: Int,
        val isReplying: Boolean = false,
    ) : ReviewsRoutes

    /**
     * One reply of a review and the comments on it.
     */
    @Serializable
    data class ReviewReplyDetailsScreen(
        val clickedReplyGuid: String,
        val clickedReplyActionUrl: String,
        @StringRes val clickedReplyNetworkNameRes: Int,
    ) : ReviewsRoutes
}
