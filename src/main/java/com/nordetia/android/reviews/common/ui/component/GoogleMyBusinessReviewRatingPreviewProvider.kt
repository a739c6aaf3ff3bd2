/*
 * Supplies five image-only rating states, one per drawable, for previewing ReviewRating.
 */
package com.nordetia.android.reviews.common.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.R
import com.nordetia.android.reviews.common.ui.models.ReviewRatingState

class GoogleMyBusinessReviewRatingPreviewProvider : PreviewParameterProvider<ReviewRatingState> {
    /**
     * Only the image resource is passed, so the other fields keep their defaults. The preview
     * draws these without a content slot, so only the images show.
     */
    override val values = sequenceOf(
        ReviewRatingState(R.drawable.google_my_business_one),
        ReviewRatingState(R.drawable.google_my_business_two),
        ReviewRatingState(R.drawable.google_my_business_three),
        ReviewRatingState(R.drawable.google_my_business_four),
        ReviewRatingState(R.drawable.google_my_business_five)
    )
}
