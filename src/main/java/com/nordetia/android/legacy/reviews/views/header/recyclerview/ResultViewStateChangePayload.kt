package com.nordetia.android.legacy.reviews.views.header.recyclerview

import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState

/**
 * Notify view holder of state change
 *
 * @param viewState updated view state
 */
data class ResultViewStateChangePayload(
    val viewState: OptionsBarViewState
)
