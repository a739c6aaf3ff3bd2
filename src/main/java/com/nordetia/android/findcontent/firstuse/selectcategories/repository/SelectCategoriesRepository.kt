/*
 * Contract for the category-selection data source: it exposes the rows to display and the selected
 * categories as LiveData, and lets callers toggle a category.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData

interface SelectCategoriesRepository {
    val selectCategoriesUIDataLiveData: LiveData<List<SelectCategoriesUIData>>
    val selectedCategoriesLiveData: LiveData<List<CategoryDTO>>

    fun initialize()
    fun toggleCategory(category: CategoryDTO)
}
