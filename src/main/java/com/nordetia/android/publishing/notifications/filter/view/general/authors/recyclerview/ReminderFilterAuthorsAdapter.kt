/*
 * Shows a reminder filter's authors as checkbox rows, or a single loading row while isLoading is
 * true. Submitted lists are diffed by ReminderFilterAuthorsItemCallback. A change in selection
 * arrives as a ReminderFilterAuthorChangePayload, which the payload bind applies by updating only
 * the checkbox and the click listeners. Clicks are reported through onClickAuthor, and the adapter
 * never edits items itself, so a row changes only when a new list is submitted. imageLoader has to
 * be set before any author row is bound.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.authors.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.holders.LoadingCellViewHolder
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsUIData
import com.nordetia.babylon.components.view.filter.author.FilterAuthorCheckboxItemView

import javax.inject.Inject

/**
 * Only one view type is in use at a time, and it is chosen by isLoading rather than by the item.
 */
private const val TYPE_LOADING = 0
private const val TYPE_AUTHOR = 1

class ReminderFilterAuthorsAdapter @Inject constructor(
    itemCallback: ReminderFilterAuthorsItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ReminderFilterAuthorsUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * This is lateinit, so binding an author row before it is assigned throws.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the author and the selection the row should switch to, which is the inverse of its
     * current state.
     */
    var onClickAuthor: (author: SproutUserDTO, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickAuthor: () -> Unit = {}

    var isLoading: Boolean = true
        set(value) {
            val dataChanged = field != value
            // This is read before the field changes because itemCount depends on isLoading: going
            // from loading to 5 authors removes 1 row and inserts 5.
            val oldCount = itemCount
            field = value
            if (dataChanged) {
                // Every row shown is replaced: the loading row by the authors, or the authors by it.
                notifyItemRangeRemoved(0, oldCount)
                notifyItemRangeInserted(0, itemCount)
            }
        }

    override fun getItemViewType(position: Int): Int {
        return if (isLoading) TYPE_LOADING else TYPE_AUTHOR
    }

    /**
     * While loading, the submitted list is ignored and exactly one row is reported.
     */
    override fun getItemCount(): Int = if (isLoading) 1 else super.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> LoadingCellViewHolder(inflator.inflate(R.layout.loading_row_item, parent, false))
            TYPE_AUTHOR -> AuthorCheckboxItemViewHolder(inflator.inflate(R.layout.filter_author_checkbox_item_row_item, parent, false) as FilterAuthorCheckboxItemView)
            else -> AuthorCheckboxItemViewHolder(inflator.inflate(R.layout.filter_author_checkbox_item_row_item, parent, false) as FilterAuthorCheckboxItemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checking the holder first keeps the loading row, at position 0 of a list that may be
        // empty, from reaching getItem.
        if (holder !is AuthorCheckboxItemViewHolder) return

        val item = getItem(position)
        if (item !is ReminderFilterAuthorsUIData.AuthorData) return

        with(item.author) {
            holder.bindAvatar(avatarUrl, imageLoader)
            holder.bindTitle(getDisplayName())
            holder.bindSelected(item.isSelected)
            holder.bindOnlineStatus(item.author.isOnline)

            holder.containerView.setOnClickListener {
                // Sends the toggled value, but the row is not redrawn until a list with the new
                // selection is submitted.
                onClickAuthor(item.author, !item.isSelected)
            }

            holder.containerView.setOnLongClickListener {
                onLongClickAuthor()
                true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads this is a full bind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (holder is AuthorCheckboxItemViewHolder) {
            // Payloads of any other type are ignored, and the row stays as it was last bound.
            val payload = payloads.firstOrNull { it is ReminderFilterAuthorChangePayload }
                    as? ReminderFilterAuthorChangePayload
                ?: return

            holder.apply {
                bindSelected(payload.data.isSelected)

                // The listeners are set again because those from the earlier bind captured the old
                // isSelected and would send a stale toggle.
                containerView.setOnClickListener {
                    onClickAuthor(payload.data.author, !payload.data.isSelected)
                }

                containerView.setOnLongClickListener {
                    onLongClickAuthor()
                    true
                }
            }
        }
    }

}
