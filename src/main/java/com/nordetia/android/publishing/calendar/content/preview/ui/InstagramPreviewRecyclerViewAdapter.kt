/*
 * Adapts a list of messages to Instagram-style grid cells. setItems swaps in the whole list and
 * redraws every cell. Each bind sets the message-type icon, a media-type badge and a click handler
 * that reports the message to the listener, then starts a thumbnail load through imageLoader.
 * imageLoader has to be assigned before the first bind.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.publishing.calendar.content.message.repository.domain.PersistableMessage
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType

class InstagramPreviewRecyclerViewAdapter(
    private val layoutInflater: LayoutInflater,
    private val onGridItemClickListener: OnGridItemClickListener
) : RecyclerView.Adapter<InstagramPreviewRecyclerViewAdapter.GridPreviewViewHolder>() {
    /**
     * Not set by the constructor; binding a cell before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * The list of items for this adapter.
     */
    private var items: List<PersistableMessage> = emptyList()

    fun setItems(items: List<PersistableMessage>?) {
        // A null list is treated as empty, so getItemCount then returns 0.
        this.items = if (items == null) emptyList() else items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridPreviewViewHolder {
        val cellView = layoutInflater.inflate(R.layout.instagram_grid_preview_item, parent, false)
        return GridPreviewViewHolder(cellView)
    }

    override fun onBindViewHolder(holder: GridPreviewViewHolder, position: Int) {
        holder.bindMessage(imageLoader, onGridItemClickListener, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class GridPreviewViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindMessage(
            asyncImageLoader: ImageLoader,
            onGridItemClickListener: OnGridItemClickListener,
            message: PersistableMessage
        ): Unit? {
            val messageType = itemView.findViewById<ImageView>(R.id.preview_item_message_type)

            // The type icon is hidden for sent messages and shown for every other type.
            messageType.setImageResource(PublishingMessageType.get(message.messageType).iconPreview)

            messageType.visibility =
                if (message.messageType == PublishingMessageType.Sent.key) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // There can be only one type of media on an Instagram Feed post.
            // We either have multiple images (carousel) OR single image OR video
            // showing one of the media or its count
            val showMediaType = message.mediaUrls.count() > 1 || message.videoKeyOrUrl.isNotEmpty()

            // The badge is visible for more than one image URL or any non-empty video key. For
            // example, 1 URL with an empty video key gives GONE, and 3 URLs give the multi-image
            // icon.
            itemView.findViewById<ImageView>(R.id.preview_item_media_type).apply {
                visibility = if (showMediaType) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }.also {
                if (message.mediaUrls.count() > 1) {
                    it.setImageResource(R.drawable.ic_multi_image)
                }

                // This check runs after the image count, so a message with 3 URLs and a video
                // shows the camera icon.
                if (message.videoKeyOrUrl.isNotEmpty()) {
                    it.setImageResource(R.drawable.ic_camera)
                }
            }

            // Set on every bind, replacing the previous listener, so a recycled holder reports the
            // message it currently shows.
            itemView.setOnClickListener {
                onGridItemClickListener.onGridItemClick(it, message)
            }

            // When toMediaUri gives null, no load starts and null is returned; otherwise the
            // loader's result is returned.
            return message.thumbnailUrl.toMediaUri()?.let {
                itemView.findViewById<ImageView>(R.id.preview_item_image_view).run {
                    asyncImageLoader.loadImage(this, it)
                }
            }
        }
    }

    interface OnGridItemClickListener {
        fun onGridItemClick(view: View, message: PersistableMessage)
    }
}
