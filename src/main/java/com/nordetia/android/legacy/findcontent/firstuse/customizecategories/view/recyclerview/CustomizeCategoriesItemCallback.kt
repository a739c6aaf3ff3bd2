/*
 * Tells DiffUtil how to compare two lists of customize-categories rows: first whether two rows are
 * the same item, then whether their visible content changed, then what changed. Rows of different
 * kinds never match, so a kind change becomes a removal plus an insertion. Category headers are
 * matched by category name and sub-category rows by realName. For matched rows, content is
 * compared only on the bulk-action title resource or the selection flag, and when these differ the
 * new row's data is returned as a payload for a partial rebind.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData.CategoryHeaderData
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData.HeaderData
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData.SubCategoryData
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesChangePayload.CategoryDataChangePayload
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesChangePayload.SubCategoryChangePayload

import javax.inject.Inject

class CustomizeCategoriesItemCallback @Inject constructor() : DiffUtil.ItemCallback<CustomizeCategoriesUIData>() {
    override fun areItemsTheSame(
        oldItem: CustomizeCategoriesUIData,
        newItem: CustomizeCategoriesUIData
    ) =
        if (oldItem is CategoryHeaderData && newItem is CategoryHeaderData) {
            oldItem.category.name == newItem.category.name
        } else if (oldItem is HeaderData && newItem is HeaderData) {
            // Any two HeaderData rows count as the same item with equal contents, so a diff never
            // rebinds the header.
            true
        } else if (oldItem is SubCategoryData && newItem is SubCategoryData) {
            oldItem.subCategory.realName == newItem.subCategory.realName
        } else {
            false
        }


    override fun areContentsTheSame(
        oldItem: CustomizeCategoriesUIData,
        newItem: CustomizeCategoriesUIData
    ) =
        if (oldItem is CategoryHeaderData && newItem is CategoryHeaderData) {
            // Only the bulk-action title resource is compared, so other changes in a header with
            // the same name are not detected and do not rebind it.
            oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
        } else if (oldItem is HeaderData && newItem is HeaderData) {
            true
        } else if (oldItem is SubCategoryData && newItem is SubCategoryData) {
            // Example: a sub-category toggled from unselected to selected differs here, so
            // DiffUtil then asks getChangePayload for a payload.
            oldItem.isSelected == newItem.isSelected
        } else {
            false
        }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched and areContentsTheSame found
     * different.
     */
    override fun getChangePayload(oldItem: CustomizeCategoriesUIData, newItem: CustomizeCategoriesUIData): Any? {
        return if (oldItem is CategoryHeaderData && newItem is CategoryHeaderData) {
            CategoryDataChangePayload(newItem.bulkModeData)
        } else if (oldItem is SubCategoryData && newItem is SubCategoryData) {
            SubCategoryChangePayload(newItem)
        } else {
            // A null payload makes the adapter rebind the row in full.
            null
        }

    }
}
