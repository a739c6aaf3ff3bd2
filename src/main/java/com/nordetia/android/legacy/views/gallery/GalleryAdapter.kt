/*
 * Shows gallery frames in a RecyclerView, each an image, a video or a trailing empty placeholder,
 * and reports user actions through listener properties. Callers pass frames to submitFrames, which
 * appends the placeholder and hands the list to an AsyncListDiffer. The differ reports changes
 * back to this adapter as its ListUpdateCallback. Each override forwards the change to the
 * RecyclerView, and insertions and removals then move the selection. The nested view holders load
 * content through the shared ImageLoader and dim the item or show progress according to the
 * content state.
 */
package com.nordetia.android.legacy.views.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.nordetia.android.R
import com.nordetia.android.databinding.GalleryPageEmptyBinding
import com.nordetia.android.databinding.GalleryPageImageBinding
import com.nordetia.android.databinding.GalleryPageVideoBinding
import com.nordetia.android.legacy.data.Content
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.util.ImageLoader
import javax.inject.Inject

class GalleryAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    galleryItemDiffCallback: GalleryItemDiffCallback
) : RecyclerView.Adapter<GalleryAdapter.GalleryFrameVH>(),
    Selectable,
    ListUpdateCallback {

    /**
     * Turns the differ's updates into notifyItem calls on this adapter; the overrides below call
     * it first, so the RecyclerView sees the new items before any selection listener runs.
     */
    private val adapterCallback = AdapterListUpdateCallback(this)

    /**
     * Gets this adapter as its ListUpdateCallback, so every diff result passes through the
     * overrides below; its currentList is the list that all positions refer to.
     */
    private val differ = AsyncListDiffer(this, AsyncDifferConfig.Builder(galleryItemDiffCallback).build())

    var onAddFrameListener: () -> Unit = {}
    var onDeleteFrameListener: (String) -> Unit = {}
    var onPlayVideoFrameListener: (Frame) -> Unit = {}
    /**
     * Called with a list position from clicks on image and video items, and after insertions and
     * removals.
     */
    override var onSelectionChangeListener: (Int) -> Unit = {}

    /**
     * Returns null for any position outside the current list, including negative ones, instead of
     * throwing.
     */
    override fun getSelectedItemId(position: Int): String? {
        return differ.currentList.getOrNull(position)?.id
    }

    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is Frame.Image -> ITEM_TYPE_GALLERY_IMAGE
            is Frame.Video -> ITEM_TYPE_GALLERY_VIDEO
            is Frame.Empty -> ITEM_TYPE_GALLERY_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryFrameVH {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_TYPE_GALLERY_EMPTY -> GalleryFrameVH.GalleryEmptyVH(
                GalleryPageEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ITEM_TYPE_GALLERY_IMAGE -> GalleryFrameVH.ImageVH(GalleryPageImageBinding.inflate(inflater, parent, false))
            ITEM_TYPE_GALLERY_VIDEO -> GalleryFrameVH.VideoVH(GalleryPageVideoBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: GalleryFrameVH, position: Int) {
        val frame = differ.currentList[position]

        // The position is read when clicked, so it stays current after later moves even before
        // the item is rebound.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onSelectionChangeListener(currentPosition)
            }
        }

        // For the placeholder, bind replaces the click listener set above on the same root view,
        // so tapping it calls onAddFrameListener and does not change the selection.
        when (holder) {
            is GalleryFrameVH.ImageVH -> holder.bindMedia(frame, imageLoader, onDeleteFrameListener)
            is GalleryFrameVH.VideoVH -> holder.bindMedia(
                frame,
                imageLoader,
                onDeleteFrameListener,
                onPlayVideoFrameListener
            )
            is GalleryFrameVH.GalleryEmptyVH -> holder.bind(onAddFrameListener)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitFrames(frames: List<Frame>) {
        // Appends Frame.Empty so the placeholder is always last; for 3 frames the differ gets 4
        // items, with the placeholder at index 3.
        differ.submitList(ArrayList(frames + Frame.Empty))
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapterCallback.onChanged(position, count, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapterCallback.onMoved(fromPosition, toPosition)
    }

    override fun onInserted(position: Int, count: Int) {
        // itemCount already counts the new list here, because the differ swaps its list before
        // dispatching updates; with 3 frames plus the placeholder, 4 - 2 selects index 2.
        adapterCallback.onInserted(position, count)
        // Select the last frame before the trailing empty placeholder
        onSelectionChangeListener(if (itemCount == 0) 0 else itemCount - 2)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapterCallback.onRemoved(position, count)
        // Selects the item that moved into the removed slot unless that slot now holds the
        // placeholder; from 5 frames plus the placeholder, removing index 1 leaves itemCount 5 and
        // selects 1, while removing index 4 selects nothing.
        if (position < itemCount - 1) {
            onSelectionChangeListener(position)
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder covers every holder type without an else branch.
     */
    sealed class GalleryFrameVH private constructor(itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        protected fun styleContent(content: Content, container: CardView) {
            // Full opacity only when the state equals Idle(UPLOADED) and the content is not
            // invalid; every other state, including other Idle statuses, dims it to 0.6.
            container.findViewById<FrameLayout>(R.id.background_container).alpha =
                if (content.state == Content.State.Idle(Content.Status.UPLOADED) && !content.isInvalid) 1f else 0.6f
            container.findViewById<LinearProgressIndicator>(R.id.loading_progress).apply {
                visibility = (if (content.state is Content.State.Progress) View.VISIBLE else View.GONE)
                // Progress is set with animation for every state, even while the indicator is
                // hidden.
                setProgress(content.state.progress, true)
            }
        }

        class GalleryEmptyVH(private val itemBinding: GalleryPageEmptyBinding) : GalleryFrameVH(itemBinding) {

            fun bind(onClickListener: () -> Unit) {
                itemBinding.root.setOnClickListener { onClickListener() }
            }
        }

        class ImageVH(private val itemBinding: GalleryPageImageBinding) : GalleryFrameVH(itemBinding) {

            fun bindMedia(
                frame: Frame,
                imageLoader: ImageLoader,
                deleteClickListener: (String) -> Unit
            ) {
                val content = frame.content
                // Null content passes a null source to the loader, and the styling below is then
                // skipped.
                imageLoader.load(content?.source, itemBinding.frameBackground, itemBinding.frameBackgroundBlur)
                itemBinding.deleteFrame.setOnClickListener { deleteClickListener(frame.id) }

                if (content != null) {
                    styleContent(content, itemBinding.frameContainer)
                }
            }
        }

        class VideoVH(private val itemBinding: GalleryPageVideoBinding) : GalleryFrameVH(itemBinding) {

            fun bindMedia(
                frame: Frame,
                imageLoader: ImageLoader,
                deleteClickListener: (String) -> Unit,
                playClickListener: (Frame) -> Unit
            ) {
                val content = frame.content
                imageLoader.load(content?.source, itemBinding.frameBackground, itemBinding.frameBackgroundBlur)
                itemBinding.deleteFrame.setOnClickListener { deleteClickListener(frame.id) }
                itemBinding.playButton.apply {
                    // Play is enabled only when the media is marked valid; null content or data
                    // disables it.
                    isEnabled = content?.data?.isMediaValid == true
                    setOnClickListener { playClickListener(frame) }
                }

                if (content != null) {
                    styleContent(content, itemBinding.frameContainer)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val ITEM_TYPE_GALLERY_EMPTY = 0
        private const val ITEM_TYPE_GALLERY_IMAGE = 1
        private const val ITEM_TYPE_GALLERY_VIDEO = 2
    }
}
