/*
 * Adapts a paged list of FeedlyMessage items into RssMessageView rows and appends one footer row
 * while a further page loads. Callers assign imageLoader before any row is created, and they set
 * the callback properties that the row buttons and row clicks forward to. The pagingStatus setter
 * keeps the footer in step by notifying inserts or removals. It also marks a newer fetch when the
 * status becomes LOADING_FIRST, and onCurrentListChanged consumes that mark once to call
 * onListAddedToTop.
 */
package com.nordetia.android.legacy.feeds.view.rss

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.feeds.view.RssMessageView
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.FeedlyMessage
import com.nordetia.android.legacy.util.TextFormatter
import javax.inject.Inject

class FeedRssAdapter @Inject constructor(
    private val textFormatter: TextFormatter
) : PagedListAdapter<FeedlyMessage, FeedRssAdapter.RssViewHolder>(RssMessageDiffUtilItemCallback()) {

    /**
     * Must be assigned before the first onCreateViewHolder call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    //to ensure we only call .onListAddedToTop() in newer fetch
    var isNewerMessagesFetch: Boolean = false
    var onListAddedToTop: () -> Unit = {}
    var onItemClicked: (FeedlyMessage) -> Unit = {}
    var onComposeClicked: (String) -> Unit = {}
    var onBrowserClicked: (String) -> Unit = {}
    var onShareClicked: (String) -> Unit = {}
    var pagingStatus: PagingStatus = PagingStatus.LOADED
        set(value) {
            val previous = field
            // The footer state is compared before and after the change, and super.getItemCount()
            // (message rows only) is the footer's index. For example, with 20 messages, LOADED to
            // LOADING inserts at 20, and LOADING back to LOADED removes at 20.
            val hadExtraRow = hasExtraRow()
            field = value
            val hasExtraRow = hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (hasExtraRow && previous != value) {
                notifyItemChanged(itemCount - 1)
            }
            // Cleared again in onCurrentListChanged, so only the next submitted list triggers
            // onListAddedToTop.
            if (value == PagingStatus.LOADING_FIRST) {
                isNewerMessagesFetch = true
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RssViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rss_message_row_item, parent, false) as RssMessageView
        view.setImageLoader(imageLoader)
        return RssViewHolder(view)
    }

    override fun onBindViewHolder(holder: RssViewHolder, position: Int) {
        // The footer row uses the same layout but is left unbound.
        if (hasExtraRow() && position == itemCount - 1) {
            // this is the footer view - nothing to do
        } else {
            // getItem returns null for placeholders, and those rows are not bound.
            val message = getItem(position)
            message?.let {feedlyMessage ->
               holder.view.apply {
                   val urlToFetchFavIcon = feedlyMessage.origin?.htmlUrl
                   // A null or empty htmlUrl falls back to the bundled no-image drawable.
                   if (!urlToFetchFavIcon.isNullOrEmpty()) {
                       setAvatarIcon("https://app.feedreader.example/api/reader/favicon/?domain=${urlToFetchFavIcon}")
                   } else {
                       setAvatarIcon(R.drawable.ic_rss_no_image)
                   }

                   feedlyMessage.preview_img?.let { setImage(it) }
                   setContentText("")

                   if (feedlyMessage.unread == true) {
                       markAsUnRead()
                   } else {
                       markAsRead()
                   }

                   var authorText = feedlyMessage.author ?: ""
                   val feedSource = feedlyMessage.origin?.title ?: ""
                   // For example, source "Daily" with author "Ann" gives "Daily • Ann", where a
                   // non-breaking space keeps the bullet and author together. A source alone is
                   // shown as is, and otherwise only the author is shown, possibly empty.
                   authorText = when {
                       authorText.isNotEmpty() && feedSource.isNotEmpty() -> {
                           "$feedSource •${String(Character.toChars(0x00A0))}$authorText"
                       }
                       feedSource.isNotEmpty() -> {
                           feedSource
                       }
                       else -> {
                           authorText
                       }
                   }

                   setAuthor(authorText)
                   setTitleText(feedlyMessage.title ?: "" )
                   // A missing date is formatted as 0.
                   setTimestamp(textFormatter.formatMessageDate(feedlyMessage.date ?: 0, false))

                   // The compose and share actions get the title and link joined by " - ". The
                   // browser action gets only the link, or an empty string when it is null.
                   val shareText = feedlyMessage.title + " - " + (feedlyMessage.original)
                   val linkText = feedlyMessage.original.orEmpty()

                   setComposeListener {
                      onComposeClicked(shareText)
                   }
                   setShareListener {
                      onShareClicked(shareText)
                   }
                   setBrowserListener {
                      onBrowserClicked(linkText)
                   }

                   // Clearing unread on the held item and calling markAsRead restyles the row
                   // without rebinding it.
                   setOnRssClickListener {
                       onItemClicked(feedlyMessage)
                       feedlyMessage.unread = false
                       markAsRead()
                   }
               }
            }
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun onCurrentListChanged(currentList: PagedList<FeedlyMessage>?) {
        super.onCurrentListChanged(currentList)
        //Added to the top of the list, need to scroll the list
        if (isNewerMessagesFetch) {
            onListAddedToTop()
            isNewerMessagesFetch = false
        }
    }

    private fun hasExtraRow(): Boolean {
        // An empty list shows no footer even while LOADING.
        return pagingStatus == PagingStatus.LOADING && super.getItemCount() > 0
    }

    fun getMessage(index: Int): FeedlyMessage? {
        // Goes through PagedListAdapter.getItem, so reading near a page edge can also trigger
        // loading of the neighbouring page.
        return getItem(index)

    }

    class RssViewHolder(val view: RssMessageView) : RecyclerView.ViewHolder(view)


}
