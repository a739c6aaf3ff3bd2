package com.nordetia.android.legacy.inbox.views.header.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.views.header.ResultViewState
import javax.inject.Inject

/**
 * The result bar has a single row, so any two states are the same row; a changed state is handed
 * to the adapter as a [ResultViewStateChangePayload] and rebinds in place.
 */
class ResultViewStateItemCallback @Inject constructor() : DiffUtil.ItemCallback<ResultViewState>() {
    override fun areItemsTheSame(oldItem: ResultViewState, newItem: ResultViewState): Boolean = true

    override fun areContentsTheSame(oldItem: ResultViewState, newItem: ResultViewState): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: ResultViewState, newItem: ResultViewState): Any =
        ResultViewStateChangePayload(newItem)
}
