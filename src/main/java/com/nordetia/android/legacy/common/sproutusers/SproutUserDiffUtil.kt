package com.nordetia.android.legacy.common.sproutusers

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.models.SproutUser
import javax.inject.Inject

/**
 * Diff rules for lists of SproutUser: the same user by id, unchanged when all fields are equal.
 */
class SproutUserDiffUtil @Inject constructor() : DiffUtil.ItemCallback<SproutUser>() {

    override fun areItemsTheSame(oldItem: SproutUser, newItem: SproutUser): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SproutUser, newItem: SproutUser): Boolean = oldItem == newItem
}
