/*
 * Shows either one loading row or the submitted author rows with selection checkboxes, switched by
 * isLoading. Clicks do not change selection here; they pass the author and the toggled state to
 * onClickAuthor, so the new state must come back through a new list. Diff payloads lead to a
 * partial bind that refreshes only the checkbox and listeners. imageLoader must be set before the
 * first author row binds.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.AuthorCheckboxItemViewHolder
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.holders.LoadingCellViewHolder
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData
import com.nordetia.android.legacy.views.filter.author.FilterAuthorCheckboxItemView

import javax.inject.Inject

private const val TYPE_LOADING = 0
private const val TYPE_AUTHOR = 1

class ApprovalFilterAuthorsAdapter @Inject constructor(
    itemCallback: ApprovalFilterAuthorItemCallback
) : ListAdapter<ApprovalFilterAuthorUIData, RecyclerView.ViewHolder>(itemCallback) {

  lateinit var imageLoader: ImageLoader
  var onClickAuthor: (SproutUserDTO, Boolean) -> Unit = { _, _ -> }
  var onLongClickAuthor: () -> Unit = {}
  var isLoading = true
    set(value) {
      val changed = field != value
      // Read before the assignment so it counts the old mode's rows: leaving loading with 5
      // authors removes 1 row, then inserts 5.
      val oldCount = itemCount
      field = value
      // Switching either way replaces every row shown: the loading row or the authors.
      if (changed) {
        notifyItemRangeRemoved(0, oldCount)
        notifyItemRangeInserted(0, itemCount)
      }
    }

  /**
   * Loading and author rows never mix, so the type depends only on the mode, not the position.
   */
  override fun getItemViewType(position: Int) = if (isLoading) TYPE_LOADING else TYPE_AUTHOR

  /**
   * While loading, the submitted list is kept but hidden behind a single row.
   */
  override fun getItemCount() = if (isLoading) 1 else super.getItemCount()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return if (viewType == TYPE_LOADING) {
      LoadingCellViewHolder(inflater.inflate(R.layout.loading_row_item, parent, false))
    } else {
      AuthorCheckboxItemViewHolder(inflater.inflate(R.layout.filter_author_checkbox_item_row_item,
          parent, false) as FilterAuthorCheckboxItemView)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is AuthorCheckboxItemViewHolder) {
      val item = getItem(position)
      holder.bindTitle(item.author.getDisplayName())
      holder.bindAvatar(item.author.avatarUrl, imageLoader)
      holder.bindOnlineStatus(item.author.isOnline)
      holder.bindSelected(item.isSelected)
      // Reports the opposite of the bound selection; the item itself is not changed here.
      holder.containerView.setOnClickListener { onClickAuthor(item.author, !item.isSelected) }
      holder.containerView.setOnLongClickListener {
        when (true) {
          else -> {
            onLongClickAuthor()
            return@setOnLongClickListener true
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
    // No payload means a full rebind, which goes through super to the two-argument
    // onBindViewHolder.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      if (holder is AuthorCheckboxItemViewHolder) {
        // Only the last matching payload is used; others in the batch are ignored.
        val payload = payloads.lastOrNull {
          it is ApprovalFilterAuthorChangePayload
        } as? ApprovalFilterAuthorChangePayload

        if (payload != null) {
          // Title, avatar and online status stay as last bound, matching the callback's
          // selection-only comparison.
          holder.bindSelected(payload.data.isSelected)
          // Replaced because the old listener captured the previous item, whose selection would
          // give the wrong toggle.
          holder.containerView.setOnClickListener {
            onClickAuthor(payload.data.author, !payload.data.isSelected)
          }
          holder.containerView.setOnLongClickListener {
            when (true) {
              else -> {
                onLongClickAuthor()
                return@setOnLongClickListener true
              }
            }
          }
        }
      }
    }
  }
}
