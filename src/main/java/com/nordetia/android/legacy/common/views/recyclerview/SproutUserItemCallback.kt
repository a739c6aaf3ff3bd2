/*
 * Diffs user rows for RecyclerView: the same row means the same author id, a change means
 * selection flipped, and the new item travels as a partial-update payload.
 */
package com.nordetia.android.legacy.common.views.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.common.views.SproutUserUIData
import javax.inject.Inject

class SproutUserItemCallback @Inject constructor() : DiffUtil.ItemCallback<SproutUserUIData>() {

        override fun areItemsTheSame(oldItem: SproutUserUIData, newItem: SproutUserUIData): Boolean {
            return oldItem.author.id == newItem.author.id
        }

        override fun areContentsTheSame(
            oldItem: SproutUserUIData,
            newItem: SproutUserUIData
        ): Boolean {
            // A change in any other field alone causes no rebind.
            return oldItem.isSelected == newItem.isSelected
        }

        override fun getChangePayload(
            oldItem: SproutUserUIData,
            newItem: SproutUserUIData
        ): Any {
            // DiffUtil asks this only for matching rows whose selection differed.
            return SproutUserChangePayload.SproutUserData(newItem)
        }
    }
