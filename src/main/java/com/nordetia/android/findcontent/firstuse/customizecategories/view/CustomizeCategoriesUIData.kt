/*
 * Defines the row types of the customization list, which the fragment's decorations and adapter
 * tell apart by subtype.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view

import androidx.annotation.StringRes
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

sealed class CustomizeCategoriesUIData {

    data class HeaderData(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
    ) : CustomizeCategoriesUIData()

    /**
     * Not a subtype of the sealed class, so it never forms a row of its own. It only rides inside
     * CategoryHeaderData.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

    data class CategoryHeaderData(
        val category: CategoryDTO,
        val bulkModeData: BulkModeData
    ) : CustomizeCategoriesUIData()

    data class SubCategoryData(
        val subCategory: SubCategoryDTO,
        val isSelected: Boolean
    ) : CustomizeCategoriesUIData()

    /**
     * A stateless singleton row that marks the end of a category's sub-categories.
     */
    object Divider : CustomizeCategoriesUIData()
}
