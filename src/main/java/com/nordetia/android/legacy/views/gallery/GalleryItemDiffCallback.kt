package com.nordetia.android.legacy.views.gallery

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.data.Frame
import javax.inject.Inject

/**
 * Gallery frames are the same item when their ids match, and unchanged when they are equal.
 */
class GalleryItemDiffCallback @Inject constructor() : DiffUtil.ItemCallback<Frame>() {
    override fun areItemsTheSame(oldItem: Frame, newItem: Frame): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Frame, newItem: Frame): Boolean = oldItem == newItem
}
