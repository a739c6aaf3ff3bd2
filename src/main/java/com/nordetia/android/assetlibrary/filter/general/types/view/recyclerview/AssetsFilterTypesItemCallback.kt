/*
 * Tells the list differ how to match and compare filter type rows. Rows match only when both have
 * the same subtype (Images, Text or Videos) and an equal title. A matched pair counts as unchanged
 * when isSelected is equal. Otherwise getChangePayload wraps the new item in the payload class of
 * its subtype, which the adapter's payload bind reads to update the checkbox and click listener.
 */
package com.nordetia.android.assetlibrary.filter.general.types.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import javax.inject.Inject

/**
 * [DiffUtil.ItemCallback] implementation to calculate differences between list items
 */
class AssetsFilterTypesItemCallback @Inject constructor() : DiffUtil.ItemCallback<AssetsFilterTypeUIData>() {

    /**
     * Different subtypes always return false, so a row that keeps its title but changes subtype is
     * treated as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: AssetsFilterTypeUIData, newItem: AssetsFilterTypeUIData): Boolean {
        return when {
            oldItem is AssetsFilterTypeUIData.Images && newItem is AssetsFilterTypeUIData.Images -> {
                oldItem.title == newItem.title
            }
            oldItem is AssetsFilterTypeUIData.Text && newItem is AssetsFilterTypeUIData.Text -> {
                oldItem.title == newItem.title
            }
            oldItem is AssetsFilterTypeUIData.Videos && newItem is AssetsFilterTypeUIData.Videos -> {
                oldItem.title == newItem.title
            }
            else -> false
        }
    }

    /**
     * Only isSelected is compared, so a change in another field such as iconResId alone does not
     * trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: AssetsFilterTypeUIData, newItem: AssetsFilterTypeUIData): Boolean {
        return when {
            oldItem is AssetsFilterTypeUIData.Images && newItem is AssetsFilterTypeUIData.Images -> {
                oldItem.isSelected == newItem.isSelected
            }
            oldItem is AssetsFilterTypeUIData.Text && newItem is AssetsFilterTypeUIData.Text -> {
                oldItem.isSelected == newItem.isSelected
            }
            oldItem is AssetsFilterTypeUIData.Videos && newItem is AssetsFilterTypeUIData.Videos -> {
                oldItem.isSelected == newItem.isSelected
            }
            else -> false
        }
    }

    /**
     * A null result leaves the adapter with an empty payload list, so it falls back to a full
     * bind.
     */
    override fun getChangePayload(oldItem: AssetsFilterTypeUIData, newItem: AssetsFilterTypeUIData): Any? {
        return when {
            oldItem is AssetsFilterTypeUIData.Images && newItem is AssetsFilterTypeUIData.Images -> {
                // For example, Images "Photos" going from unselected to selected yields ImagesData
                // holding the new item, and the payload bind sets the checkbox to selected.
                AssetsFilterTypeChangePayload.ImagesData(newItem)
            }
            oldItem is AssetsFilterTypeUIData.Text && newItem is AssetsFilterTypeUIData.Text -> {
                AssetsFilterTypeChangePayload.TextData(newItem)
            }
            oldItem is AssetsFilterTypeUIData.Videos && newItem is AssetsFilterTypeUIData.Videos -> {
                AssetsFilterTypeChangePayload.VideoData(newItem)
            }
            else -> null
        }
    }
}
