/*
 * Contract for a view model that publishes category UI data as LiveData and receives taps on
 * individual subcategories.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData

interface CustomizeCategoriesViewModel {
    val customizeCategoriesUIDataLiveData: LiveData<List<CustomizeCategoriesUIData>>

    fun onClickSubCategory(subCategory: SubCategoryDTO)
}
