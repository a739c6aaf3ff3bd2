/*
 * Wraps a new view state for a partial rebind of one row.
 */
package com.nordetia.android.reviews.views.header.recyclerview

import com.nordetia.android.reviews.views.header.OptionsBarViewState

internal data class ResultViewStateChangePayload(
        val viewState: OptionsBarViewState
)
