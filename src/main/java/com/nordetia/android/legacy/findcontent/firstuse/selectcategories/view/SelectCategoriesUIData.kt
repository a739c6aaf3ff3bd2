/*
 * Models the selection list's rows: a header with title and description resource ids, and a
 * category row with its CategoryDTO, a drawable icon id and a selected flag.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view

import androidx.annotation.DrawableRes
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO

sealed class SelectCategoriesUIData {
    data class HeaderData(
            val titleResId: Int,
            val descriptionResId: Int
    ): SelectCategoriesUIData()

    data class CategoryData(
            val category: CategoryDTO,
            @DrawableRes val iconResId: Int,
            val isSelected: Boolean
    ): SelectCategoriesUIData()
}
