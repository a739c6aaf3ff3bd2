/*
 * Supplies Compose previews with one ReviewRatingState for each TripAdvisor star image, from one
 * to five, so a rating component can be previewed at every level.
 */
package com.nordetia.android.reviews.common.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.R
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class TripAdvisorReviewRatingPreviewProvider: PreviewParameterProvider<ReviewRatingState> {
    /**
     * The order runs from one star to five and matches the TripAdvisor images the star bar mapper
     * indexes by count.
     */
    override val values: Sequence<ReviewRatingState> =
        sequenceOf(
            ReviewRatingState(R.drawable.tripadvisor_one),
            ReviewRatingState(R.drawable.tripadvisor_two),
            ReviewRatingState(R.drawable.tripadvisor_three),
            ReviewRatingState(R.drawable.tripadvisor_four),
            ReviewRatingState(R.drawable.tripadvisor_five)
        )
}
