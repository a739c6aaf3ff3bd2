/*
 * Models the rows of a subcategory filter list as a closed set: one header row carrying a bulk
 * action, and checkbox rows for subcategories.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

sealed class ListFilterSubCategoryUIData {

    /**
     * Not a row itself: it rides inside HeaderData to label and drive the header's bulk action.
     */
    data class BulkModeData(
        val bulkActionTitle: String,
        val onClickBulkAction: () -> Unit,
    )

    data class HeaderData(
        val title: String,
        val bulkModeData: BulkModeData,
    ) : ListFilterSubCategoryUIData()

    data class SubCategoryData(
        val subCategory: SubCategoryDTO,
        val parentCategory: CategoryDTO,
        val isSelected: Boolean,
    ) : ListFilterSubCategoryUIData()
}
