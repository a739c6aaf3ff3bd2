package com.nordetia.android.legacy.reviews.views.header.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState
import javax.inject.Inject

/**
 * The options bar has a single row, so any two states are the same row; a changed state is handed
 * to the adapter as a [ResultViewStateChangePayload] and rebinds in place.
 */
class ResultViewStateItemCallback @Inject constructor() : DiffUtil.ItemCallback<OptionsBarViewState>() {
    override fun areItemsTheSame(oldItem: OptionsBarViewState, newItem: OptionsBarViewState): Boolean = true

    override fun areContentsTheSame(oldItem: OptionsBarViewState, newItem: OptionsBarViewState): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: OptionsBarViewState, newItem: OptionsBarViewState): Any =
        ResultViewStateChangePayload(newItem)
}
