/*
 * Models the rows of a subcategory filter list as a sealed type, so a when over it covers exactly
 * a header row and subcategory rows.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.view

import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

internal sealed class ListFilterSubCategoryUIData {

    /**
     * Not a list row itself; it is only carried inside HeaderData.
     */
    data class BulkModeData(
        val bulkActionTitle: String,
        val onClickBulkAction: () -> Unit,
    )

    data class HeaderData(
        val title: String,
        val bulkModeData: BulkModeData,
    ): ListFilterSubCategoryUIData()

    data class SubCategoryData(
        val subCategory: SubCategoryDTO,
        val parentCategory: CategoryDTO,
        val isSelected: Boolean
    ) : ListFilterSubCategoryUIData()
}
