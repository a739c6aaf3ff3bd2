/*
 * Lets DiffUtil compare header items that are plain Int values, treating them as the same item and
 * content only when equal.
 */
package com.nordetia.android.publishing.profilepicker.ui

import androidx.recyclerview.widget.DiffUtil

import javax.inject.Inject

class ProfileHeaderItemDiffCallback @Inject constructor() : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
}
