/*
 * Declares what the category-selection page needs from a view model: a live list of rows and a
 * handler for category taps.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData

interface SelectCategoriesViewModel {
    val selectCategoriesUIDataLiveData: LiveData<List<SelectCategoriesUIData>>
    fun onClickCategory(category: CategoryDTO)
}
