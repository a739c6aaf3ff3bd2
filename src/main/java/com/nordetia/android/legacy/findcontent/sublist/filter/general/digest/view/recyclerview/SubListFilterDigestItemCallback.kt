/*
 * Tells the list diffing how digest rows match between old and new lists: identity is the row's
 * variant alone, and content equality checks only the subtitle.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import javax.inject.Inject

class SubListFilterDigestItemCallback @Inject constructor() : DiffUtil.ItemCallback<SubListFilterDigestUIData>() {

    /**
     * Same variant means same item whatever the text, so a Sort row is updated in place rather
     * than removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: SubListFilterDigestUIData, newItem: SubListFilterDigestUIData): Boolean {
        return (oldItem is SubListFilterDigestUIData.Sort && newItem is SubListFilterDigestUIData.Sort)
                || (oldItem is SubListFilterDigestUIData.TimeRange && newItem is SubListFilterDigestUIData.TimeRange)
    }

    override fun areContentsTheSame(oldItem: SubListFilterDigestUIData, newItem: SubListFilterDigestUIData): Boolean {
        return when {
            oldItem is SubListFilterDigestUIData.Sort && newItem is SubListFilterDigestUIData.Sort -> {
                // Only the subtitle is compared, so a change to the title alone does not rebind
                // the row.
                oldItem.subTitle == newItem.subTitle
            }
            oldItem is SubListFilterDigestUIData.TimeRange && newItem is SubListFilterDigestUIData.TimeRange -> {
                oldItem.subTitle == newItem.subTitle
            }
            else -> false
        }
    }
}
