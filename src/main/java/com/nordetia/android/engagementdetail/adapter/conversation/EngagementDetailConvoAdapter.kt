/*
 * Shows a paged list of engagement replies as message cell rows, binding each
 * EngagementDetailViewState into an EngagementDetailReplyViewHolder. The diff callback passed to
 * the constructor decides, for each changed row, whether a payload arrives. The payload overload
 * then updates only selection and inline actions, while an empty payload list falls through to the
 * full bind. Host code must set imageLoader and mediaItemClickListener before rows are bound, and
 * may replace the click callbacks, which otherwise do nothing.
 */
package com.nordetia.android.engagementdetail.adapter.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.nordetia.android.R
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.engagementdetail.adapter.EngagementDetailChangePayload
import com.nordetia.android.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback
import com.nordetia.android.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.components.MessageCellView

import javax.inject.Inject

@PerFragment
class EngagementDetailConvoAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val textFormatter: TextFormatter,
    diffUtilCallback: EngagementDetailDiffUtilItemCallback
) : PagingDataAdapter<EngagementDetailViewState, EngagementDetailReplyViewHolder>(diffUtilCallback) {

    /**
     * Read on every full bind, so it must be assigned before the first row binds or access throws.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var mediaItemClickListener: MediaItemClickListener
    var onAvatarClicked: (String) -> Unit = {}
    var onMessageSelected: (EngagementDetailViewState) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EngagementDetailReplyViewHolder {
        return EngagementDetailReplyViewHolder(
            inflater.inflate(R.layout.message_cell_row_view, parent, false) as MessageCellView
        )
    }

    override fun onBindViewHolder(holder: EngagementDetailReplyViewHolder, position: Int) {
        // Paging can hand back null for a position whose item is not loaded yet.
        val replyViewState: EngagementDetailViewState? = getItem(position)

        // A null item leaves the holder's previous contents and listeners in place.
        replyViewState?.let {
            holder.containerView.setOnClickListener {
                onMessageSelected(replyViewState)
            }

            holder.showSelected(replyViewState.isSelected)
            holder.bindAvatar(replyViewState.avatarUrl, imageLoader) {
                onAvatarClicked(replyViewState.guid)
            }
            holder.bindDisplayName(replyViewState.displayName)
            holder.bindUserHandle(replyViewState.username)
            holder.bindNetworkIcon(replyViewState.networkIcon)
            holder.bindImages(imageLoader, replyViewState.imageUrls, mediaItemClickListener)
            holder.bindRelativeTimestamp(textFormatter.formatMessageDate(replyViewState.timestamp, false))
            holder.setupInlineActions(replyViewState.viewManager)
        }

        // Body text is bound by subtype; only the inbox variant passes a linkifier, and any other
        // or null state binds none.
        when (replyViewState) {
            is EngagementDetailViewState.InboxFeedsViewState -> holder.bindBodyText(replyViewState.bodyText, replyViewState.linkifier)
            is EngagementDetailViewState.ReviewViewState -> holder.bindBodyText(replyViewState.bodyText)
            else -> Unit
        }
    }

    override fun onBindViewHolder(holder: EngagementDetailReplyViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first change payload is applied; if the list holds none, the row is left
            // unchanged.
            payloads.filterIsInstance<EngagementDetailChangePayload>().firstOrNull()?.let { changePayload ->
                holder.showSelected(changePayload.isSelected)
                holder.setupInlineActions(changePayload.viewManager)
            }
        } else {
            // With no payloads, the base adapter routes this to the full bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
