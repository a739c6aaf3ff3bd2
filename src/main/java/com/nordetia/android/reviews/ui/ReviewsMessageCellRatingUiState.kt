/*
 * Holds a rating's required image resource, with an optional string resource and optional
 * secondary text.
 */
package com.nordetia.android.reviews.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ReviewsMessageCellRatingUiState(
    @DrawableRes val ratingImageRes: Int,
    @StringRes val ratingStringRes: Int? = null,
    val ratingSecondaryText: String? = null
)
