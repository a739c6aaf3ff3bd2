/*
 * Lets DiffUtil compare icon ids; identity and content are both plain equality, so a changed id
 * counts as a removal plus an insertion.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

class ProfileHeaderItemDiffCallback @Inject constructor(): DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }
}
