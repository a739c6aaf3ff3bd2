/*
 * Implements the sub-category view model by passing every call straight to ListConfigRepository,
 * keeping no state of its own. Reads and writes meet in the repository. A tap or long press
 * updates it, and the LiveData it returned carries the change back to the screen.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository
import javax.inject.Inject

class ListFilterSubCategoriesViewModelImpl @Inject constructor(
    private val repository: ListConfigRepository
) : ViewModel(), ListFilterSubCategoriesViewModel {

    override fun getSubCategoriesUIDataLiveData(categoryName: String): LiveData<List<ListFilterSubCategoryUIData>> {
        return repository.getSubCategoriesUIDataLiveData(categoryName)
    }

    override fun onClickSubCategory(parentCategory: CategoryDTO, subCategory: SubCategoryDTO, isSelected: Boolean) {
        repository.setSubCategory(parentCategory = parentCategory, subCategory = subCategory, isSelected = isSelected)
    }

    override fun onLongClickSubCategory(parentCategory: CategoryDTO) {
        // A long press acts on the whole parent category rather than on the pressed sub-category.
        repository.bulkSelectSubCategories(parentCategory)
    }
}
