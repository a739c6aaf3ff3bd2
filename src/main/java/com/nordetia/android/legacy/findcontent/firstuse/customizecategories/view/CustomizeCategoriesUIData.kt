/*
 * Models the rows of the customize-categories list as a sealed hierarchy, so a when over it needs
 * no else branch; row subtypes are value-compared data classes, while Divider is one shared
 * object.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view

import androidx.annotation.StringRes
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

sealed class CustomizeCategoriesUIData {

    data class HeaderData(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int
    ) : CustomizeCategoriesUIData()

    data class CategoryHeaderData(
        val category: CategoryDTO,
        val bulkModeData: BulkModeData
    ) : CustomizeCategoriesUIData()

    /**
     * Not a row subtype: it only rides inside CategoryHeaderData.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

    data class SubCategoryData(
        val subCategory: SubCategoryDTO,
        val isSelected: Boolean
    ) : CustomizeCategoriesUIData()

    object Divider : CustomizeCategoriesUIData()
}
