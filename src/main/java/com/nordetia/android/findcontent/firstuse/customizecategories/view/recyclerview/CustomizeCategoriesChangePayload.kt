/*
 * Carries the partial updates that the item callback passes to the adapter: new bulk mode data for
 * a category header, or new data for a sub-category row.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview

import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData

sealed class CustomizeCategoriesChangePayload {
    data class CategoryDataChangePayload(val bulkData: CustomizeCategoriesUIData.BulkModeData) : CustomizeCategoriesChangePayload()
    data class SubCategoryChangePayload(val subCategoryData: CustomizeCategoriesUIData.SubCategoryData)
}
