/*
 * Tells RecyclerView's DiffUtil which rows of the sub-category filter list are the same item,
 * whether their contents changed, and which payload to pass for a partial rebind. Headers are
 * matched by title and sub-category rows by display name. A pair of different row types never
 * counts as the same item.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import javax.inject.Inject

class ListFilterSubCategoryItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ListFilterSubCategoryUIData>() {

    override fun areItemsTheSame(
        oldItem: ListFilterSubCategoryUIData,
        newItem: ListFilterSubCategoryUIData
    ): Boolean {
        // Two headers with the same title count as one item even if their bulk-mode data differs.
        return if (oldItem is ListFilterSubCategoryUIData.HeaderData && newItem is ListFilterSubCategoryUIData.HeaderData) {
            oldItem.title == newItem.title
        } else if (oldItem is ListFilterSubCategoryUIData.SubCategoryData && newItem is ListFilterSubCategoryUIData.SubCategoryData) {
            // Rows are keyed by display name, so two sub-categories sharing a name would be
            // treated as one item.
            oldItem.subCategory.displayName == newItem.subCategory.displayName
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: ListFilterSubCategoryUIData,
        newItem: ListFilterSubCategoryUIData
    ): Boolean {
        return if (oldItem is ListFilterSubCategoryUIData.HeaderData && newItem is ListFilterSubCategoryUIData.HeaderData) {
            // Only the bulk action title is compared, so a header that differs in nothing else is
            // not reported as changed.
            oldItem.bulkModeData.bulkActionTitle == newItem.bulkModeData.bulkActionTitle
        } else if (oldItem is ListFilterSubCategoryUIData.SubCategoryData && newItem is ListFilterSubCategoryUIData.SubCategoryData) {
            // Only the selection flag is compared; other fields of a sub-category row are ignored
            // here.
            oldItem.isSelected == newItem.isSelected
        } else {
            false
        }
    }

    override fun getChangePayload(
        oldItem: ListFilterSubCategoryUIData,
        newItem: ListFilterSubCategoryUIData
    ): Any? {
        // DiffUtil asks for a payload only for pairs already judged the same item with changed
        // contents.
        return if (oldItem is ListFilterSubCategoryUIData.HeaderData && newItem is ListFilterSubCategoryUIData.HeaderData) {
            ListFilterSubCategoryChangePayload.HeaderChangePayload(newItem.bulkModeData)
        } else if (oldItem is ListFilterSubCategoryUIData.SubCategoryData && newItem is ListFilterSubCategoryUIData.SubCategoryData) {
            ListFilterSubCategoryChangePayload.SubCategoryChangePayLoad(newItem)
        } else {
            // A null payload makes the adapter do a full bind instead of a partial one.
            null
        }
    }
}
