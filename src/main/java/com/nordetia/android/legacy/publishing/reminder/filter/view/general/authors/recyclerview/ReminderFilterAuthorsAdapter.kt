/*
 * Shows the reminder filter's authors as checkbox rows, or a single loading row while isLoading is
 * true. Submitted lists are diffed by ReminderFilterAuthorsItemCallback. When only an author's
 * selection changes, the diff yields a ReminderFilterAuthorChangePayload, and the partial bind
 * refreshes just the checkbox and click handlers. The owner must set imageLoader and the click
 * callbacks before author rows are bound.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.holders.LoadingCellViewHolder
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsUIData
import com.nordetia.android.legacy.views.filter.author.FilterAuthorCheckboxItemView

import javax.inject.Inject

/**
 * These are view type ids. getItemViewType picks one from isLoading alone, never from the row's
 * data.
 */
private const val TYPE_LOADING = 0
private const val TYPE_AUTHOR = 1

class ReminderFilterAuthorsAdapter @Inject constructor(
    itemCallback: ReminderFilterAuthorsItemCallback
) : ListAdapter<ReminderFilterAuthorsUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * This must be assigned before the first author row binds, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Receives the tapped author and the opposite of its shown selection, which is the state it
     * should move to.
     */
    var onClickAuthor: (SproutUserDTO, Boolean) -> Unit = { _, _ -> }
    var onLongClickAuthor: () -> Unit = { }

    var isLoading = true
        set(value) {
            val changed = field != value
            // This is read before field is assigned, so itemCount still reflects the old mode. For
            // example, going from loading to five authors removes 1 row and inserts 5.
            val oldCount = itemCount
            field = value
            // Switching either way replaces every row shown: the loading row or the authors.
            if (changed) {
                notifyItemRangeRemoved(0, oldCount)
                notifyItemRangeInserted(0, itemCount)
            }
        }

    override fun getItemViewType(position: Int): Int = if (isLoading) TYPE_LOADING else TYPE_AUTHOR

    override fun getItemCount(): Int = if (isLoading) 1 else super.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LOADING) {
            LoadingCellViewHolder(inflater.inflate(R.layout.loading_row_item, parent, false))
        } else {
            AuthorCheckboxItemViewHolder(
                inflater.inflate(R.layout.filter_author_checkbox_item_row_item, parent, false) as FilterAuthorCheckboxItemView
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has nothing to bind, so the failed cast ends the bind here.
        val vh = holder as? AuthorCheckboxItemViewHolder ?: return

        when (val authorItem = getItem(position)) {
            is ReminderFilterAuthorsUIData.AuthorData -> {
                vh.bindAvatar(authorItem.author.avatarUrl, imageLoader)
                vh.bindTitle(authorItem.author.getDisplayName())
                vh.bindSelected(authorItem.isSelected)
                vh.bindOnlineStatus(authorItem.author.isOnline)
                vh.containerView.setOnClickListener {
                    onClickAuthor(authorItem.author, !authorItem.isSelected)
                }
                vh.containerView.setOnLongClickListener {
                    onLongClickAuthor()
                    true
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload a full rebind is needed, and the superclass routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val vh = holder as? AuthorCheckboxItemViewHolder ?: return
        // Payloads of other types are ignored. If none match, the holder keeps its current views.
        val payload = payloads.firstNotNullOfOrNull { it as? ReminderFilterAuthorChangePayload }
        payload?.let { changePayload ->
            vh.bindSelected(changePayload.data.isSelected)
            // The listeners are reset because the old ones captured the previous item. Without
            // this, a tap would send a stale toggled state.
            vh.containerView.setOnClickListener {
                onClickAuthor(changePayload.data.author, !changePayload.data.isSelected)
            }
            vh.containerView.setOnLongClickListener {
                onLongClickAuthor()
                true
            }
        }
    }
}
