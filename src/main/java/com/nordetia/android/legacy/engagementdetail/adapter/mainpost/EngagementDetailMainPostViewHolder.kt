/*
 * Wraps the MainMessage2 binding for one main post row and offers small calls for the selection
 * marker, the original-post button and the view-more control. Message content is not handled here.
 * bindMessage hands the view state and every helper unchanged to the embedded engagement message
 * view.
 */
package com.nordetia.android.legacy.engagementdetail.adapter.mainpost

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.MainMessage2Binding
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.util.VideoUtils

class EngagementDetailMainPostViewHolder(val itemBinding: MainMessage2Binding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun showSelected(shouldShow: Boolean) {
        itemBinding.showSelected.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showOriginalPostButton(shouldShow: Boolean) {
        itemBinding.viewOriginalPost.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Each call replaces the button's previous listener, and hiding the button does not clear it.
     */
    fun setShowOriginalPostButtonClickListener(clickListener: () -> Unit) {
        itemBinding.viewOriginalPost.setOnClickListener { clickListener() }
    }

    /**
     * Arguments are forwarded in the same order. avatarClickListener defaults to a no-op for
     * callers that have no avatar action.
     */
    fun bindMessage(
        detailViewState: EngagementDetailViewState,
        imageLoader: ImageLoader,
        textFormatter: TextFormatter,
        mediaItemClickListener: MediaItemClickListener,
        exoPlayerFactory: ExoPlayerFactory,
        videoUtils: VideoUtils,
        inlineActionsViewManager: InlineActionsViewManager?,
        avatarClickListener: () -> Unit = {}
    ) {
        itemBinding.engagementMessageView.bindData(
            detailViewState,
            imageLoader,
            textFormatter,
            mediaItemClickListener,
            exoPlayerFactory,
            videoUtils,
            inlineActionsViewManager,
            avatarClickListener
        )
    }

    /**
     * This holder offers no call that shows the control again, so it stays gone unless other code
     * changes it through itemBinding.
     */
    fun hideViewMoreMessages() {
        itemBinding.viewMoreMessages.visibility = View.GONE
    }
}
