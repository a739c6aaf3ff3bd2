/*
 * Holds one results-bar row and fills it from a ResultViewState. bind sets the title and
 * call-to-action text, then puts the listener on the whole row. A null listener leaves the row
 * with no click handler.
 */
package com.nordetia.android.legacy.inbox.views.header.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.InboxResultBarRowItemBinding
import com.nordetia.android.legacy.inbox.views.header.ResultViewState

class ResultViewHolder(
        val itemBinding: InboxResultBarRowItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(viewState: ResultViewState, clickListener: View.OnClickListener?) {
        itemBinding.titleView.setText(viewState.title)
        itemBinding.callToActionView.setText(viewState.callToActionTitle)
        itemBinding.root.setOnClickListener(clickListener)
    }
}
