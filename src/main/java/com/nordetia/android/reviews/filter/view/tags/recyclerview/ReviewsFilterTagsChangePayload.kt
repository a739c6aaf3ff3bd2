/*
 * Carries a row's new UI data from the item callback to the adapter's partial bind.
 */
package com.nordetia.android.reviews.filter.view.tags.recyclerview

import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData

sealed class ReviewsFilterTagsChangePayload {
    data class TagChangePayload(
        val tagData: ReviewsFilterTagsUIData
    ) : ReviewsFilterTagsChangePayload()
}
