/*
 * Typed payloads for partial rebinds of the sub-category filter list: header changes carry only
 * bulk-mode data, while sub-category changes carry the whole new row.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.recyclerview

import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData

sealed class ListFilterSubCategoryChangePayload {
    data class HeaderChangePayload(val bulkData: ListFilterSubCategoryUIData.BulkModeData): ListFilterSubCategoryChangePayload()
    data class SubCategoryChangePayLoad(val subCategoryData: ListFilterSubCategoryUIData.SubCategoryData): ListFilterSubCategoryChangePayload()
}
