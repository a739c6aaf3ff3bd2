/*
 * Carries a changed row's new data as a DiffUtil change payload, so an already-bound row can
 * update from just that data.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview

import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData

sealed class CustomizeCategoriesChangePayload {
    /**
     * Holds only the header's bulk-mode data, the one field whose change makes header contents
     * differ.
     */
    data class CategoryDataChangePayload(val bulkData: CustomizeCategoriesUIData.BulkModeData): CustomizeCategoriesChangePayload()
    data class SubCategoryChangePayload(val subCategoryData: CustomizeCategoriesUIData.SubCategoryData)
}
