/*
 * Shows a checkbox list of authors for an approval filter, or a single loading row while isLoading
 * is true. The list comes from ListAdapter and its diff callback, but isLoading overrides the
 * count and view type, so toggling it swaps every visible row. Full binds draw name, avatar,
 * online state and selection. Selection-only changes arrive as payloads that redraw just the
 * checkbox and rewire the click. imageLoader must be assigned before any author row is bound.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.authors.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.holders.LoadingCellViewHolder
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData
import com.nordetia.babylon.components.view.filter.author.FilterAuthorCheckboxItemView

import javax.inject.Inject

private const val TYPE_LOADING = 0
private const val TYPE_AUTHOR = 1

class ApprovalFilterAuthorsAdapter @Inject constructor(
    itemCallback: ApprovalFilterAuthorItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ApprovalFilterAuthorUIData, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * Set by the owner, not injected; reading it unset during a bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the author and the selection the row should move to, which is the negation of its
     * bound state.
     */
    var onClickAuthor: (SproutUserDTO, Boolean) -> Unit = { _, _ -> }

    var onLongClickAuthor: () -> Unit = { }

    var isLoading: Boolean = true
        set(value) {
            val hasChanged = field != value
            // Read before the field changes, so it counts the old mode: loading with five authors
            // held gives oldCount 1, so one row is removed and five are inserted.
            val oldCount = itemCount
            field = value

            if (hasChanged) {
                // Every row shown is replaced: the loading row or the authors.
                notifyItemRangeRemoved(0, oldCount)
                notifyItemRangeInserted(0, itemCount)
            }
        }

    /**
     * Every position gets the same type, chosen only by mode.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isLoading -> TYPE_LOADING
            else -> TYPE_AUTHOR
        }
    }

    override fun getItemCount(): Int {
        return when {
            isLoading -> 1
            else -> super.getItemCount()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> {
                val rowContainer = inflator.inflate(R.layout.loading_row_item, parent, false)
                LoadingCellViewHolder(rowContainer)
            }

            else -> {
                val rowContainer =
                    inflator.inflate(R.layout.filter_author_checkbox_item_row_item, parent, false)
                // The layout's root must be a FilterAuthorCheckboxItemView, or this cast throws.
                AuthorCheckboxItemViewHolder(rowContainer as FilterAuthorCheckboxItemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AuthorCheckboxItemViewHolder -> {
                val item = getItem(position)

                holder.apply {
                    bindTitle(item.author.getDisplayName())
                    bindAvatar(item.author.avatarUrl, imageLoader)
                    bindOnlineStatus(item.author.isOnline)
                    bindSelected(item.isSelected)
                    containerView.setOnClickListener {
                        // The lambda keeps this bind's item, so it stays accurate only until the
                        // row is bound again.
                        onClickAuthor(item.author, !item.isSelected)
                    }

                    containerView.setOnLongClickListener {
                        onLongClickAuthor()
                        true
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            // No payloads means a full redraw; the base call routes back to the two-argument bind.
            payloads.isNullOrEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> when (holder) {
                is AuthorCheckboxItemViewHolder -> {
                    // Payloads can pile up between layout passes; only the last one is applied,
                    // so earlier ones in the same batch are dropped.
                    payloads.lastOrNull {
                        // Payloads of any other type are ignored; with none of this type the row
                        // is left untouched.
                        it is ApprovalFilterAuthorChangePayload
                    }?.let {
                        val payload = it as ApprovalFilterAuthorChangePayload

                        holder.apply {
                            bindSelected(payload.data.isSelected)
                            // Rebound so the next click uses the new selection instead of the one
                            // captured at full bind.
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
        }
    }
}
