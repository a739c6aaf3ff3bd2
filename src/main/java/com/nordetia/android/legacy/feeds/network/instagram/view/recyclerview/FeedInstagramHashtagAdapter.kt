/*
 * Shows paged Instagram hashtag posts as grid rows, each with a thumbnail, the parent message text
 * and the hashtag. While more pages load it can append one trailing status row. The pagingStatus
 * setter and hasExtraRow decide whether that row exists and send the matching insert or remove
 * notice. getItemCount and onBindViewHolder treat any position at or past the paged count as that
 * row.
 */
package com.nordetia.android.legacy.feeds.network.instagram.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.InstagramHashtagGridItemBinding
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.feeds.network.instagram.repository.InstagramHashtagData
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.InboxMessage

import javax.inject.Inject

class FeedInstagramHashtagAdapter @Inject constructor() :
    PagedListAdapter<InstagramHashtagData, FeedInstagramHashtagAdapter.InstagramHashtagViewHolder>(
        InstagramHashtagItemCallback()
    ) {

    /**
     * Must be assigned before the first row binds, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Receives the post's parent message when a row is tapped, and does nothing until the host
     * replaces it.
     */
    var onItemClicked: (InboxMessage) -> Unit = {}

    private var isNewerMessagesFetch: Boolean = false

    // Notifies the adapter when the trailing status row appears, disappears or changes
    var pagingStatus: PagingStatus = PagingStatus.LOADED
        set(value) {
            // Both checks read pagingStatus, so the old answer must be taken before field is
            // overwritten.
            val hadExtraRow = hasExtraRow()
            val oldPagingStatus = field
            field = value
            val hasExtraRow = hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // The status row sits at the index equal to the paged count, so 20 items put
                    // it at index 20, and that index is the one inserted or removed.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (hasExtraRow && oldPagingStatus != value) {
                notifyItemChanged(itemCount - 1)
            }
            if (value == PagingStatus.LOADING_FIRST) {
                isNewerMessagesFetch = true
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramHashtagViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = InstagramHashtagGridItemBinding.inflate(layoutInflater, parent, false)

        return InstagramHashtagViewHolder(binding)
    }

    /**
     * With 20 items while LOADING this returns 21, and otherwise just the paged count.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun onBindViewHolder(holder: InstagramHashtagViewHolder, position: Int) {
        // The status row has no paged item behind it, so its holder stays hidden.
        holder.itemView.isVisible = position < super.getItemCount()
        // Positions past the paged count have no item behind them, so getItem must not be called
        // for them.
        if (position >= super.getItemCount()) return
        // Null entries, such as paging placeholders, are left unbound.
        getItem(position)?.let { item ->
            holder.bindHashtag(imageLoader, item)
            holder.itemView.setOnClickListener { onItemClicked.invoke(item.parentMessage) }
        }
    }

    /**
     * An empty list gets no status row, so loading the first page adds none here.
     */
    private fun hasExtraRow(): Boolean = pagingStatus == PagingStatus.LOADING && super.getItemCount() > 0

    class InstagramHashtagViewHolder(val itemBinding: InstagramHashtagGridItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindHashtag(imageLoader: ImageLoader, hashtagData: InstagramHashtagData) {
            itemBinding.videoOverlay.isVisible = hashtagData.isVideo
            // Video posts take their thumbnail from the video URL and other posts from the
            // standard image URL; when toMediaUri gives null, no load is started.
            if (hashtagData.isVideo) {
                hashtagData.videoUrl.toMediaUri()?.let {
                    imageLoader.loadVideoThumbnail(itemBinding.thumbnailImageView, it)
                }
            } else {
                hashtagData.imageStandardFormatUrl.toMediaUri()?.let {
                    imageLoader.loadImage(itemBinding.thumbnailImageView, it)
                }
            }
            itemBinding.descriptionTextView.text = hashtagData.parentMessage.message.text

            // A keyword of sunset is shown as #sunset.
            val keyword = "#${hashtagData.keyword.keyword}"
            itemBinding.hashtagTextView.text = keyword
        }
    }

}
