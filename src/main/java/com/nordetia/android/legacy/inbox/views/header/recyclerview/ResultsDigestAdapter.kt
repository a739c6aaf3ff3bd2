/*
 * Shows ResultViewState rows for the results digest bar through ListAdapter, inflating each row
 * with view binding. Both bind paths give the holder a listener that calls onClickCTA, read at
 * click time.
 */
package com.nordetia.android.legacy.inbox.views.header.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.databinding.InboxResultBarRowItemBinding
import com.nordetia.android.legacy.inbox.views.header.ResultViewState
import javax.inject.Inject

class ResultsDigestAdapter @Inject constructor(itemCallback: ResultViewStateItemCallback) : ListAdapter<ResultViewState, ResultViewHolder>(itemCallback) {
    var onClickCTA: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = InboxResultBarRowItemBinding.inflate(inflater, parent, false)
        return ResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bind(getItem(position)!!, View.OnClickListener {
            onClickCTA()
        })
    }

    /**
     * With payloads, only the first ResultViewStateChangePayload is applied. A non-empty list
     * without one leaves the row unchanged. An empty list falls back to a full bind through super.
     */
    override fun onBindViewHolder(holder: ResultViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.firstOrNull { it is ResultViewStateChangePayload }?.let {
                holder.bind((it as ResultViewStateChangePayload).viewState, View.OnClickListener {
                    onClickCTA()
                })
            }
            return
        }

        super.onBindViewHolder(holder, position, payloads)
    }
}
