/*
 * Tells DiffUtil how two CustomizeCategoriesUIData lists differ, so the adapter updates only the
 * rows that changed. areItemsTheSame pairs rows by identity, and areContentsTheSame compares only
 * the field each kind of row can change. getChangePayload then wraps the new data so the adapter
 * rebinds just that part. Divider pairs and pairs of different kinds never match.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData

import javax.inject.Inject

class CustomizeCategoriesItemCallback @Inject constructor()
    : DiffUtil.ItemCallback<CustomizeCategoriesUIData>() {

    override fun areItemsTheSame(
        oldItem: CustomizeCategoriesUIData,
        newItem: CustomizeCategoriesUIData
    ): Boolean = Unit.run {
        // Category headers count as the same row when their category names are equal, even if
        // their bulk titles differ.
        if (oldItem is CustomizeCategoriesUIData.CategoryHeaderData
            && newItem is CustomizeCategoriesUIData.CategoryHeaderData) {
            return@run (oldItem.category.name == newItem.category.name)
        }

        // Any two HeaderData count as the same row, whatever their texts.
        if (oldItem is CustomizeCategoriesUIData.HeaderData
            && newItem is CustomizeCategoriesUIData.HeaderData) {
            return@run true
        }

        if (oldItem is CustomizeCategoriesUIData.SubCategoryData
            && newItem is CustomizeCategoriesUIData.SubCategoryData) {
            // Sub-categories are paired by realName, not by displayName.
            return@run oldItem.subCategory.realName == newItem.subCategory.realName
        }

        // Dividers and mixed pairs end here, so a divider is removed and reinserted rather than
        // kept.
        return@run false
    }


    override fun areContentsTheSame(
        oldItem: CustomizeCategoriesUIData,
        newItem: CustomizeCategoriesUIData
    ): Boolean = Unit.run {
        if (oldItem is CustomizeCategoriesUIData.CategoryHeaderData
            && newItem is CustomizeCategoriesUIData.CategoryHeaderData) {
            // DiffUtil only calls this for pairs that areItemsTheSame accepted. Only the bulk
            // action title resource id is compared, so other bulk mode changes do not cause a
            // rebind.
            return@run (oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId)
        }

        if (oldItem is CustomizeCategoriesUIData.HeaderData
            && newItem is CustomizeCategoriesUIData.HeaderData) {
            return@run true
        }

        if (oldItem is CustomizeCategoriesUIData.SubCategoryData
            && newItem is CustomizeCategoriesUIData.SubCategoryData) {
            // Only isSelected counts. A pair with the same selection but a new displayName is left
            // unchanged.
            return@run oldItem.isSelected == newItem.isSelected
        }

        return@run false
    }

    /**
     * Called for pairs that are the same item but whose contents differ. For example, toggling a
     * sub-category from unselected to selected yields a SubCategoryChangePayload that wraps the
     * new item.
     */
    override fun getChangePayload(
        oldItem: CustomizeCategoriesUIData,
        newItem: CustomizeCategoriesUIData
    ): Any? = Unit.run {
        if (oldItem is CustomizeCategoriesUIData.CategoryHeaderData
            && newItem is CustomizeCategoriesUIData.CategoryHeaderData) {
            return@run CustomizeCategoriesChangePayload.CategoryDataChangePayload(newItem.bulkModeData)
        }

        if (oldItem is CustomizeCategoriesUIData.SubCategoryData
            && newItem is CustomizeCategoriesUIData.SubCategoryData) {
            return@run CustomizeCategoriesChangePayload.SubCategoryChangePayload(newItem)
        }

        // Returning null makes the adapter do a full rebind.
        return@run null
    }
}
