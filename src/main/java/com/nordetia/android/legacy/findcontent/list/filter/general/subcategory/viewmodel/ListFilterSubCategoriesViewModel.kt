/*
 * Contract between the sub-category filter screen and its state holder: observe rows for a
 * category, and report taps and long presses on sub-categories.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData

interface ListFilterSubCategoriesViewModel {
    fun getSubCategoriesUIDataLiveData(categoryName: String): LiveData<List<ListFilterSubCategoryUIData>>
    fun onClickSubCategory(
        parentCategory: CategoryDTO,
        subCategory: SubCategoryDTO,
        isSelected: Boolean
    )

    /**
     * A long press passes only the parent category and names no single sub-category.
     */
    fun onLongClickSubCategory(parentCategory: CategoryDTO)
}
