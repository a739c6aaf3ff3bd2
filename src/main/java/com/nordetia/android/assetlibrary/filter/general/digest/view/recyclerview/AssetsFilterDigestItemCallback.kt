/*
 * Tells DiffUtil how to match and compare filter summary rows, and what payload to send when a
 * matched row has changed. Rows match only when both are the same kind and have equal titles. Rows
 * of different kinds never match, so DiffUtil removes and inserts them instead of updating them.
 * For a matched row whose contents differ, getChangePayload wraps the new item so the adapter
 * rebinds only the subtitle.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import javax.inject.Inject

class AssetsFilterDigestItemCallback @Inject constructor(
) : DiffUtil.ItemCallback<AssetsFilterDigestUIData>() {
    override fun areItemsTheSame(
        oldItem: AssetsFilterDigestUIData,
        newItem: AssetsFilterDigestUIData
    ): Boolean {
        return when {
            oldItem is AssetsFilterDigestUIData.Authors &&
                    newItem is AssetsFilterDigestUIData.Authors ->
                oldItem.title == newItem.title
            oldItem is AssetsFilterDigestUIData.Tags &&
                    newItem is AssetsFilterDigestUIData.Tags ->
                oldItem.title == newItem.title
            oldItem is AssetsFilterDigestUIData.Types &&
                    newItem is AssetsFilterDigestUIData.Types ->
                oldItem.title == newItem.title
            else -> false
        }
    }

    /**
     * Authors and Tags compare only subTitle, because their titles already matched; Types also
     * compares title. Example: an Authors row whose title stays the same but whose subtitle
     * changes counts as the same item with different contents, so DiffUtil asks for a payload.
     */
    override fun areContentsTheSame(
        oldItem: AssetsFilterDigestUIData,
        newItem: AssetsFilterDigestUIData
    ): Boolean {
        return when {
            oldItem is AssetsFilterDigestUIData.Authors &&
                    newItem is AssetsFilterDigestUIData.Authors ->
                oldItem.subTitle == newItem.subTitle
            oldItem is AssetsFilterDigestUIData.Tags &&
                    newItem is AssetsFilterDigestUIData.Tags ->
                oldItem.subTitle == newItem.subTitle
            oldItem is AssetsFilterDigestUIData.Types &&
                    newItem is AssetsFilterDigestUIData.Types ->
                oldItem.title == newItem.title && oldItem.subTitle == newItem.subTitle
            else -> false
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted and areContentsTheSame
     * rejected. The null branch adds no payload, which leads to a full bind.
     */
    override fun getChangePayload(
        oldItem: AssetsFilterDigestUIData,
        newItem: AssetsFilterDigestUIData
    ): Any? {
        return when {
            oldItem is AssetsFilterDigestUIData.Authors &&
                    newItem is AssetsFilterDigestUIData.Authors ->
                AssetsFilterDigestChangePayload.AuthorsData(newItem)
            oldItem is AssetsFilterDigestUIData.Tags &&
                    newItem is AssetsFilterDigestUIData.Tags ->
                AssetsFilterDigestChangePayload.TagsData(newItem)
            oldItem is AssetsFilterDigestUIData.Types &&
                    newItem is AssetsFilterDigestUIData.Types ->
                AssetsFilterDigestChangePayload.TypeData(newItem)
            else -> null
        }
    }
}
