/*
 * Turns a list of engagement detail view states into main post rows for a RecyclerView, and the
 * injected diff callback decides which rows change. Every item, whatever its kind, is inflated
 * into the same MainMessage2 layout and bound through EngagementDetailMainPostViewHolder. The view
 * type only records whether a state is an inbox feeds state. The image loader, media click
 * listener and player factory must be assigned before the first bind, while the three callback
 * properties are mutable and start as no-ops.
 */
package com.nordetia.android.legacy.engagementdetail.adapter.mainpost

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.MainMessage2Binding
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState.InboxFeedsViewState
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState.ReviewViewState
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.util.VideoUtils

import javax.inject.Inject

private const val TYPE_INBOX_FEEDS = 0
private const val TYPE_REVIEW = 1

class EngagementDetailMainPostAdapter @Inject constructor(
    itemCallback: EngagementDetailDiffUtilItemCallback,
    private val textFormatter: TextFormatter,
    private val videoUtils: VideoUtils
) : ListAdapter<EngagementDetailViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The constructor leaves these three unset, so reading any of them in onBindViewHolder before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var mediaItemClickListener: MediaItemClickListener
    lateinit var exoPlayerFactory: ExoPlayerFactory

    var onAvatarClicked: (String) -> Unit = {}
    var onViewOriginalPostClicked: () -> Unit = {}
    var onMessageSelected: (EngagementDetailViewState) -> Unit = {}

    /**
     * Any state that is not an InboxFeedsViewState, including ReviewViewState, maps to
     * TYPE_REVIEW.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is InboxFeedsViewState -> TYPE_INBOX_FEEDS
            else -> TYPE_REVIEW
        }
    }

    /**
     * viewType is ignored, so both types get the same layout and holder. That is what lets
     * onBindViewHolder cast every holder without a check.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MainMessage2Binding.inflate(layoutInflater, parent, false)
        return EngagementDetailMainPostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mainPostViewHolder = holder as EngagementDetailMainPostViewHolder
        // The row click reads onMessageSelected when tapped, so reassigning it takes effect
        // without a rebind. The avatar click sends this state's guid.
        getItem(position)?.let { viewState ->
            mainPostViewHolder.itemBinding.root.setOnClickListener { onMessageSelected(viewState) }
            mainPostViewHolder.showSelected(viewState.isSelected)
            mainPostViewHolder.bindMessage(
                detailViewState = viewState,
                imageLoader = imageLoader,
                textFormatter = textFormatter,
                mediaItemClickListener = mediaItemClickListener,
                exoPlayerFactory = exoPlayerFactory,
                videoUtils = videoUtils,
                inlineActionsViewManager = viewState.viewManager,
                avatarClickListener = { onAvatarClicked(viewState.guid) }
            )
        }
        // Only the original-post button differs by kind. An inbox feeds state with hasOriginalPost
        // true shows and wires it, while one with false hides it and leaves any older listener on
        // the hidden button. A review state always hides it, and any other subtype skips this
        // block entirely.
        when (val mainPostViewState = getItem(position)) {
            is InboxFeedsViewState -> {
                mainPostViewHolder.showOriginalPostButton(mainPostViewState.hasOriginalPost)
                if (mainPostViewState.hasOriginalPost) {
                    // Passes the lambda stored at bind time, so a later reassignment of
                    // onViewOriginalPostClicked reaches only rows bound after it.
                    mainPostViewHolder.setShowOriginalPostButtonClickListener(onViewOriginalPostClicked)
                }
                mainPostViewHolder.hideViewMoreMessages()
            }
            is ReviewViewState -> {
                mainPostViewHolder.showOriginalPostButton(false)
                mainPostViewHolder.hideViewMoreMessages()
            }
        }
    }
}
