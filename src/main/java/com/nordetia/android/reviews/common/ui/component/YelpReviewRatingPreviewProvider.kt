/*
 * Supplies Compose previews with one ReviewRatingState for each Yelp star image, from one to five,
 * so a rating component can be previewed at every level.
 */
package com.nordetia.android.reviews.common.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.R
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class YelpReviewRatingPreviewProvider: PreviewParameterProvider<ReviewRatingState> {
    /**
     * The order runs from one star to five and matches the Yelp images the star bar mapper indexes
     * by count.
     */
    override val values: Sequence<ReviewRatingState> =
        sequenceOf(
            ReviewRatingState(R.drawable.yelp_one),
            ReviewRatingState(R.drawable.yelp_two),
            ReviewRatingState(R.drawable.yelp_three),
            ReviewRatingState(R.drawable.yelp_four),
            ReviewRatingState(R.drawable.yelp_five)
        )
}
