/*
 * Sets the DiffUtil rules for the category list. Any two headers count as the same item, and
 * categories match by category id. For contents, headers compare only titleResId and categories
 * only isSelected, so a changed name, icon or description alone is not redrawn. A changed category
 * pair yields a payload that makes the adapter do a partial bind.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData
import javax.inject.Inject

class SelectCategoriesItemCallback @Inject constructor(

) : DiffUtil.ItemCallback<SelectCategoriesUIData>() {

    override fun areItemsTheSame(
        oldItem: SelectCategoriesUIData,
        newItem: SelectCategoriesUIData,
    ): Boolean {
        // `&&` binds tighter than `||`, so this is a header pair or a category pair with equal
        // ids; mixed pairs never match.
        return oldItem is SelectCategoriesUIData.HeaderData && newItem is SelectCategoriesUIData.HeaderData
            || oldItem is SelectCategoriesUIData.CategoryData
            && newItem is SelectCategoriesUIData.CategoryData
            && oldItem.category.id == newItem.category.id
    }

    override fun areContentsTheSame(
        oldItem: SelectCategoriesUIData,
        newItem: SelectCategoriesUIData,
    ): Boolean {
        return if (oldItem is SelectCategoriesUIData.HeaderData && newItem is SelectCategoriesUIData.HeaderData) {
            oldItem.titleResId == newItem.titleResId
        } else {
            // Example: same id with isSelected going from false to true returns false here, and
            // getChangePayload then wraps the new item.
            oldItem is SelectCategoriesUIData.CategoryData
                    && newItem is SelectCategoriesUIData.CategoryData
                    && oldItem.isSelected == newItem.isSelected
        }
    }

    override fun getChangePayload(
        oldItem: SelectCategoriesUIData,
        newItem: SelectCategoriesUIData,
    ): Any? {
        return if (oldItem is SelectCategoriesUIData.CategoryData && newItem is SelectCategoriesUIData.CategoryData) {
            SelectCategoriesChangePayload(newItem)
        } else {
            // A null payload for headers makes the adapter do a full rebind.
            null
        }
    }
}
