package com.nordetia.android.legacy.common.sproutusers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.GenericHeaderRowItemBinding
import com.nordetia.android.databinding.SproutUserRowItemBinding
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.common.views.messagecell.viewholders.LoadingMessageCellViewHolder
import com.nordetia.android.legacy.common.views.viewholders.GenericHeaderViewHolder
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.SproutUser

// Accounts for the header
private const val INDEX_OFFSET = 1
/**
 * View types must stay distinct; getItemViewType checks the loading row before the header.
 */
private const val TYPE_HEADER = 0
private const val TYPE_LOADING = 1
private const val TYPE_USER = 2


/**
 * Generic Adapter that displays a [SproutUser]
 */
class SproutUsersAdapter(private val context: Context, private val imageLoader: ImageLoader, diffConfig: AsyncDifferConfig<SproutUser>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * What items are currently visible
     * This does NOT include isLoading
     *
     * Handles diffing the incoming list and updating the RecyclerView
     */
    private val differ: AsyncListDiffer<SproutUser> = AsyncListDiffer(
            object : ListUpdateCallback {
                // Differ positions count users only; shifting by INDEX_OFFSET maps them past the
                // header row, e.g. user 0 becomes adapter position 1.
                override fun onChanged(position: Int, count: Int, payload: Any?) {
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
            },
            diffConfig
    )

    /**
     * Updates the dataset and will cause the view to reload
     */
    fun submitUsers(users: List<SproutUser>) {
        differ.submitList(users)
    }

    /**
     * Used lazily by the differ callbacks, which only run after construction has finished.
     */
    private val adapterCallback = AdapterListUpdateCallback(this)
    var loadingStatus: PagingStatus = PagingStatus.LOADED
        set(value) {
            // Status and row presence are captured before the write so the change can be reported
            // as insert, remove or rebind.
            val previousStatus = field
            val hadLoadingRow = hasLoadingRow()
            field = value
            val hasLoadingRow = hasLoadingRow()

            if (hadLoadingRow != hasLoadingRow) {
                when {
                    hadLoadingRow -> {
                        // itemCount is read after the change, so with 5 users the count drops from
                        // 7 to 6 and position 6 is the removed row.
                        notifyItemRemoved(itemCount)
                    }
                    else -> {
                        // itemCount already includes the new row, so the last index is the
                        // inserted one.
                        notifyItemInserted(itemCount - 1)
                    }
                }
            } else if (hasLoadingRow && previousStatus != value) {
                // The loading row persists but its status changed, so it is rebound in place.
                notifyItemChanged(itemCount - 1)
            }
        }

    var headerTitle: String = ""


    /**
     * Whenever a user in the list is clicked
     */
    var onUserClicked: (SproutUser) -> Unit = { }


    override fun getItemViewType(position: Int): Int {
        // The loading row is always last; with an empty user list it follows the header at
        // position 1.
        return if (hasLoadingRow() && (position == itemCount - 1)) {
            TYPE_LOADING
        } else if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_USER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Create View
        return when (viewType) {
            TYPE_HEADER -> GenericHeaderViewHolder(GenericHeaderRowItemBinding.inflate(inflater, parent, false))
            TYPE_LOADING -> {
                val view = inflater.inflate(R.layout.loading_row_item, parent, false)
                LoadingMessageCellViewHolder(view)
            }
            else -> SproutUserViewHolder(SproutUserRowItemBinding.inflate(inflater, parent, false), imageLoader)
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows the header, plus the loading row while loading.
        return if (differ.currentList.isEmpty()) {
            INDEX_OFFSET + (if (hasLoadingRow()) 1 else 0)
        } else {
            // Header plus users plus an optional trailing loading row, e.g. 3 users while loading
            // gives 5.
            differ.currentList.size + INDEX_OFFSET + (if (hasLoadingRow()) 1 else 0)
        }
    }

    /**
     * Loading holders need no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GenericHeaderViewHolder -> holder.bindHeader(headerTitle)
            is SproutUserViewHolder -> {
                // Bind View
                holder.bindUser(context, getUser(position), onUserClicked)
            }
        }
    }

    // The differ's current list is read-only, so changes are submitted as a new list
    fun addUser(user: SproutUser) {
        // Appends to the end; a duplicate user is added again.
        differ.submitList(differ.currentList + user)
    }


    fun removeUser(user: SproutUser) {
        // Removes only the first equal element.
        differ.submitList(differ.currentList - user)
    }

    /**
     * @return The [SproutUser] at the [index] specified.
     * If this is needed outside of [SproutUsersAdapter] then that logic will need to be updated
     * Certain indexes will need to be shifted to account for any Headers/Footers being displayed
     */
    fun getUser(index: Int): SproutUser = differ.currentList[index - INDEX_OFFSET]

    /**
     * @return true if the adapter should display the loading view
     */
    private fun hasLoadingRow(): Boolean = loadingStatus != PagingStatus.LOADED
}
