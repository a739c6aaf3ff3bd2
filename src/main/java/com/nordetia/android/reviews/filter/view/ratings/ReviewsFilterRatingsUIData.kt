/*
 * Sealed UI model for the ratings filter list: a header with its bulk action, and one row per
 * rating type with its selection state.
 */
package com.nordetia.android.reviews.filter.view.ratings

import androidx.annotation.StringRes

import com.nordetia.android.enums.engagement.RatingType

sealed class ReviewsFilterRatingsUIData {
    data class HeaderData(
        val title: String,
        val bulkModeData: BulkModeData
    ) : ReviewsFilterRatingsUIData()

    data class RatingsData(
        val rating: RatingType,
        val isSelected: Boolean
    ) : ReviewsFilterRatingsUIData()

    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )
}
