/*
 * Binds paged feed messages into RSS row views and, while a later page loads, appends one extra
 * status row after the real items. The pagingStatus setter decides whether that row is inserted,
 * removed or refreshed, and getItemCount and onBindViewHolder both use hasExtraRow so positions
 * agree. Setting the status to LOADING_FIRST raises isNewerMessagesFetch, which the next
 * onCurrentListChanged consumes to call onListAddedToTop once. Clicks are forwarded through the
 * assignable callback fields, and imageLoader must be set before any view holder is created.
 */
package com.nordetia.android.feeds.view.rss

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.feeds.view.RssMessageView
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.FeedlyMessage
import com.nordetia.android.util.TextFormatter
import javax.inject.Inject

class FeedRssAdapter @Inject constructor(private val inflator: LayoutInflater, private val textFormatter: TextFormatter) : PagedListAdapter<FeedlyMessage, FeedRssAdapter.RssViewHolder>(RssMessageDiffUtilItemCallback()) {

    lateinit var imageLoader: ImageLoader
    var onListAddedToTop: () -> Unit = {}
    var onItemClicked: (FeedlyMessage) -> Unit = {}
    var onComposeClicked: (String) -> Unit = {}
    var onBrowserClicked: (String) -> Unit = {}
    var onShareClicked: (String) -> Unit = {}
    var isNewerMessagesFetch = false

    var pagingStatus: PagingStatus = PagingStatus.LOADED
        set(value) {
            val prevStatus = field
            val hadExtraRow = hasExtraRow()
            field = value
            val hasExtraRow = hasExtraRow()

            // Compares whether the status row exists before and after the change: with 20
            // messages, going from LOADED to LOADING inserts position 20, the slot after the last
            // message, and going back removes it.
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (hasExtraRow && prevStatus != value) {
                notifyItemChanged(itemCount - 1)
            }

            if (value === PagingStatus.LOADING_FIRST){
                isNewerMessagesFetch = true
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RssViewHolder {
        val view = inflator.inflate(R.layout.rss_message_row_item, parent, false) as RssMessageView
        view.setImageLoader(imageLoader)
        return RssViewHolder(view)
    }

    override fun onBindViewHolder(holder: RssViewHolder, position: Int) {
        // When the status row exists, the last position holds it and gets no message binding.
        if (hasExtraRow() && position == itemCount - 1) {
            // STATUS ITEM
            return
        }

        val msg = getItem(position)
        // getItem can return null for a placeholder that is not loaded yet; such a row keeps
        // whatever content it showed before.
        msg?.let {
            val view = holder.view

            val url: String? = it.origin?.htmlUrl

            when {
                // An absent or empty site address falls back to the bundled no-image drawable.
                url != null && url.isNotEmpty()-> view.setAvatarIcon("https://app.feedreader.example/api/reader/favicon/?domain=" + url)
                else -> view.setAvatarIcon(R.drawable.rss_no_image)
            }
            msg.preview_img?.let{
                view.setImage(msg.preview_img)
            }
            view.setContentText("");
            if (it.unread) {
                view.markAsUnRead()
            } else {
                view.markAsRead()
            }

            var authorText = it.author ?: ""
            var originTitle  = it.origin?.title ?: ""

            // With author X and origin Y the line reads "Y • X", with a no-break space after the
            // bullet; with only an origin it shows the origin, and with only an author it keeps
            // the author.
            if (authorText.isNotEmpty() && originTitle.isNotEmpty()) {
                authorText = originTitle + " " + "\u2022" + "\u00A0" + authorText
            } else if (originTitle.isNotEmpty()) {
                authorText = originTitle
            }

            view.setAuthor(authorText)
            view.setTitleText( it.title)
            view.setTimestamp(textFormatter.formatMessageDate(it.date, false))
            val originalUrl = it.original
            // The same title-and-link text is handed to both the compose and share callbacks.
            val textToShare = it.title + " - " + originalUrl

            view.setComposeListener {
                onComposeClicked(textToShare)
            }

            view.setShareListener {
                onShareClicked(textToShare)
            }

            view.setBrowserListener {
                onBrowserClicked(originalUrl)
            }

            // The message is marked read locally and on the view right after the click is
            // reported, without waiting for a list update.
            view.setOnRssClickListener {
                onItemClicked(msg)
                msg.unread= false
                view.markAsRead()
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the status row, so 20 messages while LOADING report 21.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    private fun hasExtraRow(): Boolean {
        // An empty list never gets a status row, even while loading.
        return pagingStatus == PagingStatus.LOADING && super.getItemCount() > 0
    }

    override fun onCurrentListChanged(currentList: PagedList<FeedlyMessage>?) {
        super.onCurrentListChanged(currentList)
        // Fires once per LOADING_FIRST, then resets so later list swaps do not trigger it again.
        if (isNewerMessagesFetch) {
            onListAddedToTop()
            isNewerMessagesFetch = false
        }
    }

    class RssViewHolder(val view: RssMessageView) : RecyclerView.ViewHolder(view)
    fun getMessage(position: Int): FeedlyMessage? { return getItem(position) }
}
