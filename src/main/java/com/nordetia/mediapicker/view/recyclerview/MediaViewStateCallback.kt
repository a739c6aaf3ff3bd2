/*
 * DiffUtil callback that matches media rows by id and treats a row as changed only when its
 * selection index differs.
 */
package com.nordetia.mediapicker.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.mediapicker.view.MediaItemViewState

class MediaViewStateCallback : DiffUtil.ItemCallback<MediaItemViewState>() {
  override fun areItemsTheSame(oldItem: MediaItemViewState, newItem: MediaItemViewState): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(oldItem: MediaItemViewState, newItem: MediaItemViewState): Boolean {
    return oldItem.selectedIndex == newItem.selectedIndex
  }

  /**
   * The payload is the whole new view state, not a diff of fields.
   */
  override fun getChangePayload(oldItem: MediaItemViewState, newItem: MediaItemViewState): Any = newItem
}
