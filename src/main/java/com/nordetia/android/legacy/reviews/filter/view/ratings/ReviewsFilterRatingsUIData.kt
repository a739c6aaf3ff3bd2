/*
 * Row models for the ratings filter list: headers carry a title and a bulk action, and rating rows
 * carry their RatingType and selection state.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.nordetia.android.legacy.enums.engagement.RatingType

@Stable
sealed class ReviewsFilterRatingsUIData {
    @Stable
    data class RatingsData(
        val rating: RatingType,
        val isSelected: Boolean
    ) : ReviewsFilterRatingsUIData()

    @Stable
    data class HeaderData(
        val title: String,
        val bulkModeData: BulkModeData
    ) : ReviewsFilterRatingsUIData()

    /**
     * Pairs a string resource for the bulk action's label with the callback run when it is
     * clicked.
     */
    @Stable
    data class BulkModeData(
        @StringRes
        val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )
}
