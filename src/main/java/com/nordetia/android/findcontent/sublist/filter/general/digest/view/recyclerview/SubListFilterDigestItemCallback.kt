/*
 * Decides how the adapter's list diff matches old rows to new ones and whether a matched row needs
 * rebinding. Two rows count as the same item whenever they are the same kind. This means a list
 * holds at most one identity per kind.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import javax.inject.Inject

class SubListFilterDigestItemCallback @Inject constructor() : DiffUtil.ItemCallback<SubListFilterDigestUIData>() {
    override fun areItemsTheSame(oldItem: SubListFilterDigestUIData, newItem: SubListFilterDigestUIData): Boolean {
        return (
                oldItem is SubListFilterDigestUIData.Sort
                && newItem is SubListFilterDigestUIData.Sort)
                || ((oldItem is SubListFilterDigestUIData.TimeRange
                && newItem is SubListFilterDigestUIData.TimeRange)
        )
    }

    override fun areContentsTheSame(oldItem: SubListFilterDigestUIData, newItem: SubListFilterDigestUIData): Boolean {
        if (oldItem is SubListFilterDigestUIData.Sort
            && newItem is SubListFilterDigestUIData.Sort) {
                // Only subtitles are compared here, so a change to the title alone is treated as
                // unchanged and the row is not rebound.
                return oldItem.subTitle == newItem.subTitle
        } else if (oldItem is SubListFilterDigestUIData.TimeRange
            && newItem is SubListFilterDigestUIData.TimeRange) {
                return oldItem.subTitle == newItem.subTitle
        }
        // Rows of different kinds never have equal contents.
        return false
    }
}
