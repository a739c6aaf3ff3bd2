/*
 * Shows a list of users with a header row first and, while the paging status is not loaded, a
 * loading row last. New user lists go to an AsyncListDiffer, whose update callback shifts every
 * position past the header before handing it to the adapter. The loadingStatus setter adds,
 * removes or refreshes the loading row by comparing its state before and after the change. View
 * types come from position and status, and getUser maps an adapter position back to a list index.
 */
package com.nordetia.android.common.sproutusers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.views.messagecell.viewholders.LoadingMessageCellViewHolder
import com.nordetia.android.common.views.viewholders.GenericHeaderViewHolder
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.SproutUser

private const val TYPE_HEADER = 0
private const val TYPE_LOADING = 1
private const val TYPE_USER = 2

/**
 * Number of rows ahead of the first user, which is just the header.
 */
private const val INDEX_OFFSET = 1

class SproutUsersAdapter(
    private val context: Context,
    private val inflater: LayoutInflater,
    private val imageLoader: ImageLoader,
    diffConfig: AsyncDifferConfig<SproutUser>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handles notifications for diff updates only; the header and loading rows are notified from
     * the setter.
     */
    private val adapterCallback = AdapterListUpdateCallback(this)

    // Adds one row at the start of the list for a header
    // And one row at the end of the list for loading indicator
    private val differ = AsyncListDiffer(object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            // Diff positions count from the first user, so position 0 in the list becomes adapter
            // row 1.
            adapterCallback.onChanged(position + INDEX_OFFSET, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapterCallback.onMoved(fromPosition + INDEX_OFFSET, toPosition + INDEX_OFFSET)
        }

        override fun onInserted(position: Int, count: Int) {
            adapterCallback.onInserted(position + INDEX_OFFSET, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapterCallback.onRemoved(position + INDEX_OFFSET, count)
        }
    }, diffConfig)

    var loadingStatus: PagingStatus = PagingStatus.LOADED
        set(value) {
            val originalStatus = field
            val originalLoading = hasLoadingRow()
            field = value
            val newLoading = hasLoadingRow()
            if (originalLoading != newLoading) {
                if (originalLoading) {
                    // itemCount has already shrunk, so it equals the old last index. With 3 users:
                    // 5 rows before, 4 after, and row 4 is removed.
                    notifyItemRemoved(itemCount)
                } else {
                    // The new loading row is the last one. With 3 users the count becomes 5 and
                    // row 4 is inserted.
                    notifyItemInserted(itemCount - 1)
                }
            } else if (newLoading && originalStatus != value) {
                // The row stays but shows a different non-loaded status, so only that last row is
                // rebound.
                notifyItemChanged(itemCount - 1)
            }
        }

    var headerTitle: String = ""
    var onUserClicked: (SproutUser) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked before the header case. With no users and the loading row shown, position 1
            // is the loading row and position 0 is the header.
            hasLoadingRow() && position == (itemCount - 1) -> {
                TYPE_LOADING
            }
            position == 0 -> TYPE_HEADER
            else -> TYPE_USER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.generic_header_row_item, parent, false)
                viewHolder = GenericHeaderViewHolder(view)
            }

            TYPE_LOADING -> {
                val view = inflater.inflate(R.layout.loading_row_item, parent, false)
                viewHolder = LoadingMessageCellViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.sprout_user_row_item, parent, false)
                viewHolder = SproutUserViewHolder(view, imageLoader)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        // With no users the header is counted, plus the loading row while the status is not
        // loaded.
        return if (differ.currentList.size == 0) {
            1 + if (hasLoadingRow()) 1 else 0
        } else {
            // Add one for header row
            differ.currentList.size + 1 + if (hasLoadingRow()) 1 else 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading holder gets no bind call, so its layout shows as inflated.
        when (holder) {
            is GenericHeaderViewHolder -> {
                holder.bindHeader(headerTitle)
            }

            is SproutUserViewHolder -> {
                val user = getUser(position)
                holder.bindUser(context, user, onUserClicked)
            }
        }
    }

    fun submitUsers(users: List<SproutUser>) {
        differ.submitList(users)
    }

    fun addUser(user: SproutUser) {
        // Builds a new list instead of changing currentList, and the differ works out the
        // insertion from that list.
        differ.submitList(differ.currentList + user)
    }

    fun removeUser(user: SproutUser) {
        // Removes only the first element equal to user; if there is none, the list stays the same.
        differ.submitList(differ.currentList - user)
    }

    fun getUser(index: Int): SproutUser {
        // Takes an adapter position, not a list index: position 1 gives user 0. The header or
        // loading position lands outside the list.
        return differ.currentList[index - INDEX_OFFSET]
    }

    private fun hasLoadingRow(): Boolean {
        return loadingStatus != PagingStatus.LOADED
    }
}
