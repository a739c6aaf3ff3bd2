/*
 * Contract that the sub-category filter screen uses to read its rows as LiveData and to report
 * taps and long presses on sub-categories.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData

interface ListFilterSubCategoriesViewModel {

    /**
     * Rows are requested by category name, so each category gets its own stream.
     */
    fun getSubCategoriesUIDataLiveData(categoryName: String): LiveData<List<ListFilterSubCategoryUIData>>

    fun onClickSubCategory(parentCategory: CategoryDTO, subCategory: SubCategoryDTO, isSelected: Boolean)

    fun onLongClickSubCategory(parentCategory: CategoryDTO)
}
