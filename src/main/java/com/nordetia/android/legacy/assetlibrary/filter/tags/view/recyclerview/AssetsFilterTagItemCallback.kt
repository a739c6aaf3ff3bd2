/*
 * Tells the list differ how to match tag rows and when a matched row has changed, handing over the
 * new row data as the change payload.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.assetlibrary.filter.tags.view.AssetsFilterTagUIData

import javax.inject.Inject

internal class AssetsFilterTagItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<AssetsFilterTagUIData>() {
    override fun areItemsTheSame(
        oldItem: AssetsFilterTagUIData,
        newItem: AssetsFilterTagUIData
    ): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(
        oldItem: AssetsFilterTagUIData,
        newItem: AssetsFilterTagUIData
    ): Boolean {
        // Only the selection flag is compared, so a matched row counts as changed just when its
        // checked state flips.
        return oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(
        oldItem: AssetsFilterTagUIData,
        newItem: AssetsFilterTagUIData
    ): Any {
        return AssetsFilterTagChangePayload.TagData(tagData = newItem)
    }
}
