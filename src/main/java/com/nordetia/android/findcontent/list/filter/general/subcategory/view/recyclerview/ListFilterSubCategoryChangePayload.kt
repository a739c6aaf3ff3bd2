/*
 * Partial-update payloads for the subcategory adapter: one carries new selection data for a
 * checkbox row, the other carries new bulk-action data for a header row.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.view.recyclerview

import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData

sealed class ListFilterSubCategoryChangePayload {
    data class SubCategoryChangePayLoad(val subCategoryData: ListFilterSubCategoryUIData.SubCategoryData): ListFilterSubCategoryChangePayload()
    data class HeaderChangePayload(val bulkData: ListFilterSubCategoryUIData.BulkModeData) : ListFilterSubCategoryChangePayload()
}
