/*
 * Defines what the customize-categories screen reads and changes: a LiveData list of UI rows to
 * observe, and a call that toggles one subcategory.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesUIData

interface CustomizeCategoriesRepository {

    val customizeCategoriesUIDataLiveData: LiveData<List<CustomizeCategoriesUIData>>

    fun toggleSubCategory(
        subCategory: SubCategoryDTO,
    )
}
