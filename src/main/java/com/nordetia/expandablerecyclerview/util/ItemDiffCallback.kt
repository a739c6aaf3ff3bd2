package com.nordetia.expandablerecyclerview.util

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.expandablerecyclerview.data.Item

/**
 * Diffs the rows of a group: the same item keeps its id; its row is redrawn when anything else of
 * it changed. The header rows (null) are matched by the list differ itself.
 */
object ItemDiffCallback : DiffUtil.ItemCallback<Item?>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
}
