/*
 * Declares the category selection screen's data source: a LiveData of display rows, a LiveData of
 * chosen CategoryDTO values, and calls to initialize it and toggle a category.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData

interface SelectCategoriesRepository {

    fun initialize()

    val selectCategoriesUIDataLiveData: LiveData<List<SelectCategoriesUIData>>

    val selectedCategoriesLiveData: LiveData<List<CategoryDTO>>

    fun toggleCategory(category: CategoryDTO)

}
