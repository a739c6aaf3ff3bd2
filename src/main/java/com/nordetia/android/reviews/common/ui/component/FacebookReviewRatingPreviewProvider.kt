/*
 * Supplies preview states for the recommendation style of rating; ReviewRatingsPreviews in
 * ReviewRating draws each one with its string as a text label.
 */
package com.nordetia.android.reviews.common.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.R
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState

class FacebookReviewRatingPreviewProvider : PreviewParameterProvider<ReviewRatingState> {
    /**
     * Both entries use the same icon and differ only in string, so ReviewRating tints one pink and
     * the other neutral.
     */
    override val values = sequenceOf(
        ReviewRatingState(R.drawable.ic_recommends_filled, R.string.recommends, "Reviewed Location"),
        ReviewRatingState(R.drawable.ic_recommends_filled, R.string.does_not_recommend, "Reviewed Location")
    )
}
