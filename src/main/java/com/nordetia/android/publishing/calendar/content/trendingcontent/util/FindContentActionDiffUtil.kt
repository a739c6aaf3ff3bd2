/*
 * Tells RecyclerView's DiffUtil how to compare Action entries: two entries are the same item when
 * their name is the same object, and unchanged when the whole Action is equal.
 */
package com.nordetia.android.publishing.calendar.content.trendingcontent.util

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.calendar.content.trendingcontent.ui.Action

class FindContentActionDiffUtil : DiffUtil.ItemCallback<Action>() {
    override fun areItemsTheSame(oldItem: Action, newItem: Action): Boolean {
        return oldItem.name === newItem.name
    }

    override fun areContentsTheSame(oldItem: Action, newItem: Action): Boolean {
        return oldItem == newItem
    }
}
