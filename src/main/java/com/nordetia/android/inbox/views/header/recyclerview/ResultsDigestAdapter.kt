/*
 * Shows ResultViewState header rows, inflating inbox_result_bar_row_item for each and binding it
 * through ResultViewHolder. A tap on any row calls onClickCTA. Payload binds use the first
 * ResultViewStateChangePayload, and binds with no payloads fall back to a full bind.
 */
package com.nordetia.android.inbox.views.header.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.inbox.views.header.ResultViewState

import javax.inject.Inject

class ResultsDigestAdapter @Inject constructor(
    itemCallback: ResultViewStateItemCallback,
    private val inflater: LayoutInflater
) : ListAdapter<ResultViewState, ResultViewHolder>(itemCallback) {
    var onClickCTA: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val view = inflater.inflate(R.layout.inbox_result_bar_row_item, parent, false)
        return ResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, View.OnClickListener {
            onClickCTA()
        })
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first matching payload is used and any others are ignored; if none matches,
            // the row is left as it is.
            val payload = payloads.firstOrNull { it is ResultViewStateChangePayload } as? ResultViewStateChangePayload
            if (payload != null) {
                holder.bind(payload.viewState, View.OnClickListener {
                    onClickCTA()
                })
            }
            return
        }

        // With an empty payload list, the base implementation forwards to the two-argument
        // onBindViewHolder, which does a full bind.
        super.onBindViewHolder(holder, position, payloads)
    }
}
