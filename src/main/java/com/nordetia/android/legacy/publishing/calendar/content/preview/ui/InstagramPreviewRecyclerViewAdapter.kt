package com.nordetia.android.legacy.publishing.calendar.content.preview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.InstagramGridPreviewItemBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

/**
 * {@link RecyclerView.Adapter} class for binding created preview items to the preview list.
 */
class InstagramPreviewRecyclerViewAdapter(private val onGridItemClickListener: OnGridItemClickListener) :
    RecyclerView.Adapter<InstagramPreviewRecyclerViewAdapter.GridPreviewViewHolder>() {

    /** List of currently displayed preview items  */
    private var items: List<CalendarItem.Message> = emptyList()

    /** [ImageLoader] used for managing thumbnail loading and caching  */
    lateinit var imageLoader: ImageLoader

    /** Listener to handle grid click events  */
    interface OnGridItemClickListener {
        /** Handles click events for a specific grid item.  */
        fun onGridItemClick(view: View, message: CalendarItem.Message)
    }

    /** Creates a new preview view holder for inflating and binding a new list item  */
    class GridPreviewViewHolder(val itemBinding: InstagramGridPreviewItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Handles binding data to the container views. Adds the post thumbnail and preview status icons. If
         * the post has more than one frame, adds a frame icon overlay; if it has a video, adds a video icon.
         */
        fun bindMessage(
            asyncImageLoader: ImageLoader,
            onGridItemClickListener: OnGridItemClickListener,
            message: CalendarItem.Message
        ) = with(itemBinding) {
            previewItemMessageType.setImageResource(message.messageType.iconPreview)
            previewItemMessageType.isGone = message.messageType.key == PublishingMessageType.Sent.key

            val isCarousel = message.frames.size > 1
            // A null or empty video URL counts as no video; any one frame with a non-empty URL
            // marks the whole post.
            val hasVideo = message.frames.any { it.content?.data?.videoUrl.isNullOrEmpty().not() }
            previewItemMediaType.isVisible = isCarousel || hasVideo

            // When a post is both a carousel and has video, the later video icon overwrites this
            // one, so video wins.
            if (isCarousel) {
                previewItemMediaType.setImageResource(R.drawable.ic_images_filled)
            }
            if (hasVideo) {
                previewItemMediaType.setImageResource(R.drawable.ic_camera_filled)
            }

            // The listener is reset on every bind so a recycled view always reports the message it
            // currently shows.
            itemView.setOnClickListener {
                onGridItemClickListener.onGridItemClick(it, message)
            }
            // Assumes at least one frame; an empty frame list throws here. A missing path becomes
            // the text "null" before conversion.
            message.frames[0].content?.source?.path.toString().toMediaUri()?.let {
                asyncImageLoader.loadImage(previewItemImageView, it)
            }
        }
    }

    /** Creates a new preview view holder for inflating and binding a new list item  */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridPreviewViewHolder {
        return GridPreviewViewHolder(
            InstagramGridPreviewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /** Handles binding data to the preview items.  */
    override fun onBindViewHolder(holder: GridPreviewViewHolder, position: Int) {
        // The image loader is lateinit, so it must be assigned before the first bind or this
        // throws.
        holder.bindMessage(imageLoader, onGridItemClickListener, items[position])
    }

    /** Gets the the total number of items to show in the preview list  */
    override fun getItemCount() = items.size

    /** Updates the items used to drive the preview list  */
    fun setItems(items: List<CalendarItem.Message>) {
        this.items = items
        // The whole list is replaced without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
