package com.nordetia.android.legacy.adapters

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.data.Item

/**
 * Diffs the rows of an expandable group: the same item keeps its id; its row is redrawn when
 * anything else of it changed.
 */
object ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
}
