/*
 * Defines the two row kinds for the selection list: a header with title and description resource
 * ids, and a category row with its icon and selection state.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view

import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO

sealed class SelectCategoriesUIData {
    data class HeaderData(val titleResId: Int, val descriptionResId: Int) : SelectCategoriesUIData()
    data class CategoryData(val category: CategoryDTO, val iconResId: Int, val isSelected: Boolean) : SelectCategoriesUIData()
}
