/*
 * Tells the adapter's list diff which filter rows are the same row and whether they changed. Rows
 * match only when they are the same kind and share a title. A matched row counts as changed only
 * when isSelected differs, so a new icon alone causes no rebind. For a changed row it wraps the
 * new item in the payload case of its kind, which the adapter's partial bind reads.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData

import javax.inject.Inject

class AssetsFilterTypesItemCallback @Inject constructor() : DiffUtil.ItemCallback<AssetsFilterTypeUIData>() {
    override fun areItemsTheSame(oldItem: AssetsFilterTypeUIData, newItem: AssetsFilterTypeUIData): Boolean {
        return if (oldItem is AssetsFilterTypeUIData.Images && newItem is AssetsFilterTypeUIData.Images) {
            // Example: an old unselected Images row and a new selected Images row with the same
            // title match here, differ at 132, and yield ImagesData of the new row.
            oldItem.title == newItem.title
        } else if (oldItem is AssetsFilterTypeUIData.Text && newItem is AssetsFilterTypeUIData.Text) {
            oldItem.title == newItem.title
        } else if (oldItem is AssetsFilterTypeUIData.Videos && newItem is AssetsFilterTypeUIData.Videos) {
            oldItem.title == newItem.title
        } else {
            // Mixed kinds never match, so a row whose kind changes is removed and inserted rather
            // than updated.
            false
        }
    }

    override fun areContentsTheSame(oldItem: AssetsFilterTypeUIData, newItem: AssetsFilterTypeUIData): Boolean {
        return if (oldItem is AssetsFilterTypeUIData.Images && newItem is AssetsFilterTypeUIData.Images) {
            oldItem.isSelected == newItem.isSelected
        } else if (oldItem is AssetsFilterTypeUIData.Text && newItem is AssetsFilterTypeUIData.Text) {
            oldItem.isSelected == newItem.isSelected
        } else if (oldItem is AssetsFilterTypeUIData.Videos && newItem is AssetsFilterTypeUIData.Videos) {
            oldItem.isSelected == newItem.isSelected
        } else {
            false
        }
    }

    override fun getChangePayload(oldItem: AssetsFilterTypeUIData, newItem: AssetsFilterTypeUIData): Any? {
        return if (oldItem is AssetsFilterTypeUIData.Images && newItem is AssetsFilterTypeUIData.Images) {
            AssetsFilterTypeChangePayload.ImagesData(newItem)
        } else if (oldItem is AssetsFilterTypeUIData.Text && newItem is AssetsFilterTypeUIData.Text) {
            AssetsFilterTypeChangePayload.TextData(newItem)
        } else if (oldItem is AssetsFilterTypeUIData.Videos && newItem is AssetsFilterTypeUIData.Videos) {
            AssetsFilterTypeChangePayload.VideoData(newItem)
        } else {
            // DiffUtil asks for a payload only for matched rows, which are always the same kind,
            // so this branch is not reached from the diff.
            null
        }
    }
}
