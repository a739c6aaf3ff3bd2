/*
 * Tells DiffUtil how to match compose type rows: identity by compose type, contents by full
 * equality, and the new item as the change payload.
 */
package com.nordetia.android.legacy.compose.util

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.compose.domain.ComposeTypeViewItem

import javax.inject.Inject

/**
 * Diff comparing [ComposeTypeViewItem] items
 */
class ComposeTypeDiffItemCallback @Inject constructor() : DiffUtil.ItemCallback<ComposeTypeViewItem>() {

    override fun areItemsTheSame(oldItem: ComposeTypeViewItem, newItem: ComposeTypeViewItem): Boolean {
        return oldItem.composeType == newItem.composeType
    }

    override fun areContentsTheSame(oldItem: ComposeTypeViewItem, newItem: ComposeTypeViewItem): Boolean {
        return oldItem == newItem
    }

    @Suppress("kotlin:S6517", "kotlin:S1186")
    override fun getChangePayload(oldItem: ComposeTypeViewItem, newItem: ComposeTypeViewItem): Any {
        // DiffUtil asks for a payload only when items match but contents differ, and here it
        // receives the whole new item.
        return newItem
    }
}
