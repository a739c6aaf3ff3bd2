/*
 * Compares Action items for list diffing: two items are the same entry only when their name
 * references are identical (===), and unchanged when the whole objects are equal (==).
 */
package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.util

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui.Action

internal class FindContentActionDiffUtil : DiffUtil.ItemCallback<Action>() {
    override fun areItemsTheSame(oldItem: Action, newItem: Action): Boolean {
        return oldItem.name === newItem.name
    }

    override fun areContentsTheSame(oldItem: Action, newItem: Action): Boolean {
        return oldItem == newItem
    }
}
