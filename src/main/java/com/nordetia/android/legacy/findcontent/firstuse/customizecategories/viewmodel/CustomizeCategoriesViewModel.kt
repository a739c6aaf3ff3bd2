/*
 * Contract between the customize-categories screen and its view model: the screen observes the
 * whole row list as LiveData and reports sub-category taps back.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData

interface CustomizeCategoriesViewModel {
    val customizeCategoriesUIDataLiveData: LiveData<List<CustomizeCategoriesUIData>>
    fun onClickSubCategory(subCategory: SubCategoryDTO)
}
