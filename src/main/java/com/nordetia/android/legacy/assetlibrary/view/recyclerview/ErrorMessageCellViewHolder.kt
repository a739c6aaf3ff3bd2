/*
 * View holder for a page-load error row, with a message and a try-again control.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.AssetPageLoadFailedItemBinding

class ErrorMessageCellViewHolder(val itemBinding: AssetPageLoadFailedItemBinding)
    : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Replaces both the text and the listener on each call, so a recycled holder shows only the
     * latest message and callback.
     */
    fun bindError(message: String, onClickTryAgain: () -> Unit) {
        itemBinding.errorMessageView.text = message
        itemBinding.tryAgainContainer.setOnClickListener(ErrorMessageTryAgainClickListener(onClickTryAgain))
    }
}
