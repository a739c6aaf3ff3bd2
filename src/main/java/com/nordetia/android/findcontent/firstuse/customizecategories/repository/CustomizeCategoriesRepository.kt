/*
 * Holds the rows of the category customization screen as observable LiveData and lets callers flip
 * the selection of one sub-category.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData

interface CustomizeCategoriesRepository {

    val customizeCategoriesUIDataLiveData: LiveData<List<CustomizeCategoriesUIData>>

    fun toggleSubCategory(subCategory: SubCategoryDTO)
}
