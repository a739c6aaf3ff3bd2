package com.nordetia.android.reviews.common.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * UI mapped data for the rating bar shown in the [com.nordetia.android.reviews.common.ui.component]
 */
data class ReviewRatingState(
    @get:DrawableRes val ratingImageRes: Int,
    @get:StringRes val ratingStringRes: Int? = null,
    val ratingSecondaryText: String? =null
)
