/*
 * Shows publishing notifications in a RecyclerView as an optional post status row, a header, the
 * loaded reminders and a trailing loading row while more pages may exist. Two Rx subscriptions
 * feed it on the main thread. Reminder pages go through update, which replaces or appends the
 * list, and post status values go through setPostStatus, which inserts, changes or removes row 0.
 * Row positions are mapped back to reminder indexes by subtracting the status row and the header.
 * Binding a row past 80% of the item count asks the callback for the next page once, and
 * isFetchingMoreData blocks further requests until a page or an error arrives.
 */
package com.nordetia.android.notificationcenter.view.publishing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.Resource
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.views.viewholders.GenericHeaderViewHolder
import com.nordetia.android.holders.LoadingCellViewHolder
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.reminders.Reminder
import com.nordetia.android.models.reminders.Reminders
import com.nordetia.android.notificationcenter.repository.NotificationsRepository.PostStatusMetaData
import com.nordetia.android.notificationcenter.view.publishing.post.view.PublishingPostStatusViewHolder
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.util.TextFormatter

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

private const val TYPE_LOADING = 0
private const val TYPE_ITEM = 1
private const val TYPE_POST_STATUS = 2
private const val TYPE_HEADER = 3

/**
 * Fraction of the item count that a bound position must exceed before the next page is requested.
 */
private const val threshold = 0.8f

class PublishingNotificationsAdapter(private val context: Context,
                                     private val inflater: LayoutInflater,
                                     private val textFormatter: TextFormatter,
                                     private val listener: PublishingAdapterCallback,
                                     private val mediaItemClickListener: MediaItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before any reminder row is bound, since onBindViewHolder passes it to each
     * PublishingViewHolder.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Taken from the page's has_next_page; it adds the loading row and allows paging requests.
     */
    private var mightHaveMore = false
    /**
     * Set when a page is requested and cleared by update or by an error, so scrolling through the
     * threshold zone requests only one page at a time.
     */
    private var isFetchingMoreData = false
    private var postStatus: PostStatusMetaData? = null
    private val notifications = mutableListOf<Reminder>()

    /**
     * Picks the row-0 notification from whether the old and new values have data: data to data is
     * a change, data to no data is a removal, and no data to data is an insert. A null value is
     * stored without any notification.
     */
    private fun setPostStatus(value: PostStatusMetaData?) {
        val oldHasData = postStatus?.hasData ?: false
        postStatus = value

        value?.let {
            if (oldHasData) {
                if (postStatus?.hasData == true) {
                    notifyItemChanged(0)
                } else {
                    notifyItemRemoved(0)
                }
            } else {
                if (postStatus?.hasData == true) {
                    notifyItemInserted(0)
                }
            }
        }
    }

    /**
     * Only SUCCESS and ERROR are handled, and other statuses are ignored. The caller owns the
     * returned Disposable.
     */
    fun subscribeToReminders(remindersSource: Observable<Resource<Reminders>>): Disposable {
        return remindersSource.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == Status.SUCCESS) {
                        val reminders = it.data
                        update(reminders!!.data, reminders.isNewerMessages, reminders.has_next_page)
                    } else if (it.status == Status.ERROR) {
                        // An error clears the in-flight flag so that the next bind past the
                        // threshold can request the page again.
                        isFetchingMoreData = false
                    }
                }, {
                    Timber.e(it, "Failed to fetch reminders from api.")
                })
    }

    fun subscribeToPostStatus(postStatusSource: Flowable<PostStatusMetaData>): Disposable {
        return postStatusSource.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setPostStatus(it)
                }, {
                    Timber.e(it, "Failed to fetch post status notifications.")
                })
    }

    /**
     * When newerMessages is set the list is replaced, otherwise the page is appended. An empty
     * page leaves the list as it is but still updates mightHaveMore.
     */
    private fun update(reminders: List<Reminder>, newerMessages: Boolean, mightHaveMore: Boolean) {
        this.mightHaveMore = mightHaveMore
        if (reminders.isNotEmpty()) {

            if (newerMessages) {
                notifications.clear()
                notifications.addAll(reminders)
            } else {
                notifications.addAll(reminders)
            }

        }

        // The whole list is refreshed because the header and loading rows may appear or disappear
        // along with the reminders.
        notifyDataSetChanged()
        // Reports empty only when there are no reminders and no post status row to show.
        listener.onPayloadHandled(notifications.isEmpty() && postStatus?.hasData != true)
        isFetchingMoreData = false
    }

    // position is an adapter position: the post status row (if any) and the header come before the
    // reminders, and the loading row after them gives null.
    fun getItem(position: Int) : Reminder? {
        // Example with a status row: position 2 gives (2 - 1) - 1 = 0, the first reminder.
        // Position 1, the header, gives -1 and so null.
        return notifications.getOrNull((position - (if (postStatus?.hasData == true) 1 else 0)) - 1)
    }

    fun removeItem(position: Int) {
        // The reminder's index skips the rows above it, while notifyItemRemoved takes the adapter
        // position itself.
        notifications.removeAt((position - (if (postStatus?.hasData == true) 1 else 0)) - 1)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_LOADING -> {
                val itemView = inflater.inflate(R.layout.loading_row_item, parent, false)
                LoadingCellViewHolder(itemView)
            }
            TYPE_POST_STATUS -> {
                val itemView = inflater.inflate(R.layout.notifications_publishing_post_status_row_item, parent, false)
                PublishingPostStatusViewHolder(itemView)
            }
            TYPE_HEADER -> {
                // The header text never changes, so it is bound once here and onBindViewHolder
                // leaves header rows alone.
                val text = context.getResources().getString(R.string.post_to_instagram);
                val itemView = inflater.inflate(R.layout.generic_header_row_item, parent, false)
                GenericHeaderViewHolder(itemView).also {
                    it.bindHeader(text)
                }
            }
            else -> {
                val itemView = inflater.inflate(R.layout.message_cell_row_view, parent, false)
                PublishingViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PublishingViewHolder -> {
                val reminder = getReminder(position)
                holder.bindView(reminder, context, textFormatter, imageLoader, mediaItemClickListener)
                        .setOnClickListener {
                            listener.onPublishingReminderClicked(reminder)
                        }
            }
            is PublishingPostStatusViewHolder -> {
                postStatus?.let {
                    holder.bindView(context.resources, it) { status ->
                        listener.onPublishingPostStatusClicked(status)
                    }
                }
            }
            is GenericHeaderViewHolder -> {}
        }

        // Every bind counts towards the paging threshold, whatever the row type.
        notifyThresholdReachedIfRequired(position)
    }

    override fun getItemCount(): Int {
        // Counts the status row, the header only when there are reminders, the reminders, and a
        // loading row while mightHaveMore is set. Example: a status with data, 3 reminders and
        // more pages give 1 + 1 + 3 + 1 = 6 rows, with the status at 0, the header at 1, reminders
        // at 2 to 4 and loading at 5.
        return (if (postStatus?.hasData == true) 1 else 0) + (if (notifications.isNotEmpty()) 1 else 0) + (if (mightHaveMore) notifications.size + 1 else notifications.size)
    }

    override fun getItemViewType(position: Int): Int {
        // The loading row is the last position and is never position 0.
        val showLoadingBar = position != 0 && mightHaveMore && position == itemCount - 1
        val showPostStatus = (if (position == 0) postStatus?.hasData else false) ?: false

        val aboveHeader =
            if (notifications.isEmpty()) false else if (position == (if (postStatus?.hasData == true) 1 else 0)) true else false

        // The checks run in this order, so row 0 is the status row whenever it has data, and the
        // header position is checked before the loading row.
        return when {
            showPostStatus -> TYPE_POST_STATUS
            aboveHeader -> TYPE_HEADER
            showLoadingBar -> TYPE_LOADING
            else -> TYPE_ITEM
        }
    }

    /*
     * Since the recycler view is rendering the post status, a header and reminders, we need to skip the index used
     * to render the post status (if there is one) and the header when deciding which notification to return.
     */
    private fun getReminder(adapterPosition: Int): Reminder {
        val postStatusOffset = if (postStatus?.hasData == true) 1 else 0
        return notifications[(adapterPosition - postStatusOffset) -1]
    }

    private fun isThresholdReached(position: Int): Boolean {
        val itemCount = itemCount.toFloat()
        // The comparison is strictly greater: with 10 rows, position 9 gives 0.9 and triggers,
        // while position 8 gives exactly 0.8 and does not. The zero check skips the division when
        // there are no rows.
        return itemCount != 0f && position / itemCount > threshold
    }

    private fun notifyThresholdReachedIfRequired(position: Int) {
        // A request needs all three conditions: no request in flight, a position past the
        // threshold, and a next page reported by the last update.
        if(!isFetchingMoreData && isThresholdReached(position) && mightHaveMore) {
            isFetchingMoreData = true
            listener.onEndOfPublishingListReached()
        }
    }

}
