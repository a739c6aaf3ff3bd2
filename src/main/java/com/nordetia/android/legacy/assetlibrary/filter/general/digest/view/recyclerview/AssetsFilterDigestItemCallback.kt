/*
 * Tells the list differ how to match and compare digest rows, and what to hand the adapter when a
 * matched row changes. Rows match when they share a subtype and a title. A matched pair whose
 * contents differ yields a payload that holds the new item, and the adapter uses it for a
 * subtitle-only rebind.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import javax.inject.Inject

class AssetsFilterDigestItemCallback @Inject constructor() : DiffUtil.ItemCallback<AssetsFilterDigestUIData>() {

    /**
     * Different subtypes never match, so replacing a Tags row with a Types row counts as one
     * removal plus one insertion.
     */
    override fun areItemsTheSame(oldItem: AssetsFilterDigestUIData, newItem: AssetsFilterDigestUIData): Boolean = when {
        oldItem is AssetsFilterDigestUIData.Authors && newItem is AssetsFilterDigestUIData.Authors -> oldItem.title == newItem.title
        oldItem is AssetsFilterDigestUIData.Tags && newItem is AssetsFilterDigestUIData.Tags -> oldItem.title == newItem.title
        oldItem is AssetsFilterDigestUIData.Types && newItem is AssetsFilterDigestUIData.Types -> oldItem.title == newItem.title
        else -> false
    }

    /**
     * Runs only for pairs that areItemsTheSame accepted, so false here triggers a change for that
     * position.
     */
    override fun areContentsTheSame(oldItem: AssetsFilterDigestUIData, newItem: AssetsFilterDigestUIData): Boolean = when {
        oldItem is AssetsFilterDigestUIData.Authors && newItem is AssetsFilterDigestUIData.Authors -> oldItem.subTitle == newItem.subTitle
        oldItem is AssetsFilterDigestUIData.Tags && newItem is AssetsFilterDigestUIData.Tags -> oldItem.subTitle == newItem.subTitle
        oldItem is AssetsFilterDigestUIData.Types && newItem is AssetsFilterDigestUIData.Types -> oldItem.title == newItem.title && oldItem.subTitle == newItem.subTitle
        else -> false
    }

    /**
     * DiffUtil calls this only for pairs that match but differ in contents. For example, a Tags
     * row titled "Tags" whose subtitle goes from "2" to "3" yields TagsData holding the new row.
     * The type checks above keep the null branch out of reach; a null payload would make the
     * adapter run a full bind.
     */
    override fun getChangePayload(oldItem: AssetsFilterDigestUIData, newItem: AssetsFilterDigestUIData): Any? = when {
        oldItem is AssetsFilterDigestUIData.Authors && newItem is AssetsFilterDigestUIData.Authors -> AssetsFilterDigestChangePayload.AuthorsData(newItem)
        oldItem is AssetsFilterDigestUIData.Tags && newItem is AssetsFilterDigestUIData.Tags -> AssetsFilterDigestChangePayload.TagsData(newItem)
        oldItem is AssetsFilterDigestUIData.Types && newItem is AssetsFilterDigestUIData.Types -> AssetsFilterDigestChangePayload.TypeData(newItem)
        else -> null
    }
}
