/*
 * Feeds a paged list of Instagram hashtag items into a grid, one inflated cell per item, and
 * appends a single trailing loading row while more pages load. The pagingStatus setter is where
 * that row appears and disappears: it compares hasExtraRow() before and after the change and
 * notifies the insert or removal at the index just past the paged items, keeping getItemCount()
 * and the RecyclerView in step. Binding hands media and text to the view holder, and taps report
 * the item's parent message through onItemClicked. The lateinit imageLoader has to be assigned
 * before the first bind, or binding throws.
 */
package com.nordetia.android.feeds.network.instagram.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.PagingStatus.LOADED
import com.nordetia.android.common.paging.PagingStatus.LOADING
import com.nordetia.android.common.paging.PagingStatus.LOADING_FIRST
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.feeds.network.instagram.repository.InstagramHashtagData
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.InboxMessage

import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.instagram_hashtag_grid_item.*

class FeedInstagramHashtagAdapter @Inject constructor(private val inflater: LayoutInflater) :
    PagedListAdapter<InstagramHashtagData, FeedInstagramHashtagAdapter.InstagramHashtagViewHolder>
        (InstagramHashtagItemCallback()) {
    lateinit var imageLoader: ImageLoader
    private var isNewerMessagesFetch = false
    var onItemClicked: (InboxMessage) -> Unit = {}
    var pagingStatus: PagingStatus = LOADED
        set(newStatus) {
            val previousStatus = field
            // Read before the field changes, since hasExtraRow() reads the current status.
            val hadExtraRow = hasExtraRow()
            field = newStatus
            val hasExtraRow = hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // super.getItemCount() counts paged items only, which is exactly the loading
                    // row's index: with 10 items, going from LOADED to LOADING inserts at 10, and
                    // going back from LOADING to LOADED removes at 10.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (hasExtraRow && previousStatus != newStatus) {
                notifyItemChanged(itemCount - 1)
            }
            if (newStatus == LOADING_FIRST) {
                isNewerMessagesFetch = true
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramHashtagViewHolder {
        val view = inflater.inflate(R.layout.instagram_hashtag_grid_item, parent, false)
        return InstagramHashtagViewHolder(view)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun onBindViewHolder(holder: InstagramHashtagViewHolder, position: Int) {
        // The loading row has no paged item behind it, so its holder stays hidden.
        holder.itemView.visibility = if (position < super.getItemCount()) View.VISIBLE else View.GONE
        // getItem is only valid inside the paged list, so the loading row stops here once it is
        // hidden.
        if (position >= super.getItemCount()) return
        // A null item, such as a placeholder that has not loaded yet, is left unbound.
        getItem(position)?.let { instagramHashtag: InstagramHashtagData ->
            holder.bindHashtag(imageLoader, instagramHashtag)
            holder.itemView.setOnClickListener { onItemClicked(instagramHashtag.parentMessage) }
        }
    }

    // A loading row follows the items while further pages load.
    private fun hasExtraRow(): Boolean {
        // With no items the row is never added, so an empty first load shows no lone loading cell.
        return pagingStatus == LOADING && super.getItemCount() > 0
    }

    class InstagramHashtagViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindHashtag(imageLoader: ImageLoader, hashtagData: InstagramHashtagData) {
            val isVideo = hashtagData.isVideo
            if (isVideo) {
                video_overlay.visibility = View.VISIBLE
                // If the URL yields no URI, no load is started.
                hashtagData.videoUrl.toMediaUri()?.let { uri ->
                    imageLoader.loadVideoThumbnail(thumbnail_image_view, uri)
                }
            } else {
                video_overlay.visibility = View.GONE
                hashtagData.imageStandardFormatUrl.toMediaUri()?.let { uri ->
                    imageLoader.loadImage(thumbnail_image_view, uri)
                }
            }
            description_text_view.text = hashtagData.parentMessage.message.text
            val hashtag = "#${hashtagData.keyword.keyword}"
            hashtag_text_view.text = hashtag
        }
    }
}
