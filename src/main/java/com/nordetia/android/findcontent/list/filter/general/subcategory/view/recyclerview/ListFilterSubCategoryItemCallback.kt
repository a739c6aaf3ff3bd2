/*
 * Tells RecyclerView's DiffUtil how to compare two lists of sub-category filter rows, each row
 * being either a header or a sub-category entry. Rows are matched by header title or by
 * sub-category display name. Their contents are compared only on the bulk action title or the
 * selection flag. When contents differ, the payload carries the new state so a bound row can
 * update in place.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import javax.inject.Inject

class ListFilterSubCategoryItemCallback @Inject constructor() : DiffUtil.ItemCallback<ListFilterSubCategoryUIData>() {

    override fun areItemsTheSame(oldItem: ListFilterSubCategoryUIData, newItem: ListFilterSubCategoryUIData): Boolean {
        // Rows of different kinds never match, so swapping a header for a sub-category counts as a
        // removal plus an insertion.
        return when {
            oldItem is ListFilterSubCategoryUIData.HeaderData && newItem is ListFilterSubCategoryUIData.HeaderData -> {
                oldItem.title == newItem.title
            }
            oldItem is ListFilterSubCategoryUIData.SubCategoryData && newItem is ListFilterSubCategoryUIData.SubCategoryData -> {
                oldItem.subCategory.displayName == newItem.subCategory.displayName
            }
            else -> false
        }
    }

    /**
     * DiffUtil only calls this for pairs that areItemsTheSame accepted, so a header counts as
     * changed only when its bulk action title differs.
     */
    override fun areContentsTheSame(oldItem: ListFilterSubCategoryUIData, newItem: ListFilterSubCategoryUIData): Boolean {
        return when {
            oldItem is ListFilterSubCategoryUIData.HeaderData && newItem is ListFilterSubCategoryUIData.HeaderData -> {
                oldItem.bulkModeData.bulkActionTitle == newItem.bulkModeData.bulkActionTitle
            }
            oldItem is ListFilterSubCategoryUIData.SubCategoryData && newItem is ListFilterSubCategoryUIData.SubCategoryData -> {
                oldItem.isSelected == newItem.isSelected
            }
            else -> false
        }
    }

    /**
     * Returning null for mismatched kinds makes the adapter rebind the whole row instead of
     * applying a partial update.
     */
    override fun getChangePayload(oldItem: ListFilterSubCategoryUIData, newItem: ListFilterSubCategoryUIData): Any? {
        return when {
            oldItem is ListFilterSubCategoryUIData.HeaderData && newItem is ListFilterSubCategoryUIData.HeaderData -> {
                ListFilterSubCategoryChangePayload.HeaderChangePayload(newItem.bulkModeData)
            }
            oldItem is ListFilterSubCategoryUIData.SubCategoryData && newItem is ListFilterSubCategoryUIData.SubCategoryData -> {
                ListFilterSubCategoryChangePayload.SubCategoryChangePayLoad(newItem)
            }
            else -> null
        }
    }
}
