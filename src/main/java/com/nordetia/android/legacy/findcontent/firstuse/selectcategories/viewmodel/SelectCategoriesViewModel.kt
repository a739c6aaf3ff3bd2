/*
 * Contract for the category-selection screen's view model: a LiveData list of UI rows to render,
 * plus a handler for category taps.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData

interface SelectCategoriesViewModel {
    val selectCategoriesUIDataLiveData: LiveData<List<SelectCategoriesUIData>>
    fun onClickCategory(category: CategoryDTO)
}
