package com.nordetia.android.reviews.list.ui.models

import androidx.annotation.StringRes

/**
 * The empty inbox state.
 * `ctaButtonUiState` is non-null when a CTA button should be rendered.
 */
data class ReviewsListEmptyScreenUiState(
    @param:StringRes val title: Int,
    val ctaButtonUiState: CtaButtonUiState? = null,
)
