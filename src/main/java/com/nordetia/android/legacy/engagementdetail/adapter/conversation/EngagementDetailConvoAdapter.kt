/*
 * Binds paged conversation view states to message cells and sends avatar taps and cell taps to the
 * replaceable callbacks, which do nothing by default. A full bind fills every cell element, with
 * the body text chosen by view-state subtype. A bind with an EngagementDetailChangePayload
 * refreshes only the selection, the avatar and the inline actions. Both bind paths read
 * imageLoader, so it must be assigned before the first bind.
 */
package com.nordetia.android.legacy.engagementdetail.adapter.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.nordetia.android.databinding.AbstractMessageCellBinding
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.engagementdetail.adapter.EngagementDetailChangePayload
import com.nordetia.android.legacy.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.TextFormatter
import javax.inject.Inject

class EngagementDetailConvoAdapter @Inject constructor(
    private val textFormatter: TextFormatter,
    diffUtilCallback: EngagementDetailDiffUtilItemCallback,
) : PagingDataAdapter<EngagementDetailViewState, EngagementDetailReplyViewHolder>(diffUtilCallback) {

    var onAvatarClicked: (conversationGuid: String) -> Unit = {}
    var onMessageSelected: (message: EngagementDetailViewState) -> Unit = {}

    /**
     * `imageLoader` and `mediaItemClickListener` are not constructor properties; they are set
     * after this class' construction.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var mediaItemClickListener: MediaItemClickListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EngagementDetailReplyViewHolder {
        val itemBinding = AbstractMessageCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return EngagementDetailReplyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: EngagementDetailReplyViewHolder, position: Int) {
        val data = getItem(position)

        // A null item, as paging gives for placeholders, skips all of these bindings, and the type
        // checks below also fail for null, so no body text is bound.
        data?.let {
            holder.itemBinding.root.setOnClickListener {
                onMessageSelected(data)
            }

            holder.showSelected(data.isSelected)

            holder.bindAvatar(data.avatarUrl, imageLoader) {
                onAvatarClicked(data.guid)
            }

            holder.bindDisplayName(data.displayName)

            holder.bindUserHandle(data.username)

            holder.bindNetworkIcon(data.networkIcon)

            holder.bindImages(imageLoader, data.imageUrls, mediaItemClickListener)

            holder.bindRelativeTimestamp(textFormatter.formatMessageDate(data.timestamp, false))

            holder.setupInlineActions(data.viewManager)
        }

        // Only these two subtypes set body text, and only the inbox-feed state passes a linkifier.
        if (data is EngagementDetailViewState.InboxFeedsViewState) {
            holder.bindBodyText(data.bodyText, data.linkifier)
        } else if (data is EngagementDetailViewState.ReviewViewState) {
            holder.bindBodyText(data.bodyText)
        }
    }

    override fun onBindViewHolder(
        holder: EngagementDetailReplyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which super sends on to the two-argument
        // overload.
        if (payloads.isNotEmpty()) {
            // If payloads exist but none is a change payload, the method returns without touching
            // the holder and does not fall back to a full bind.
            val changeSet = (payloads.firstOrNull { it is EngagementDetailChangePayload })
                    as? EngagementDetailChangePayload ?: return

            holder.showSelected(changeSet.isSelected)

            holder.bindAvatar(changeSet.avatarUrl, imageLoader) {
                // The guid is read when the avatar is tapped, not at bind time, and an empty
                // string is used if that position has no item.
                val conversationId = getItem(position)?.guid ?: ""
                onAvatarClicked(conversationId)
            }

            holder.setupInlineActions(changeSet.viewManager)

        } else {
            // fallback to default implementation.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
