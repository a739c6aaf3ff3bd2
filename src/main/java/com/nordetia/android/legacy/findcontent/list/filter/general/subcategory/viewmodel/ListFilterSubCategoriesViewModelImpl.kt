/*
 * Implements the sub-category filter contract by passing every call straight to the list config
 * repository. It keeps no state of its own, so the rows and selections are held by the repository
 * and reach the screen through the LiveData it returns.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoryUIData
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository
import javax.inject.Inject

class ListFilterSubCategoriesViewModelImpl @Inject constructor(
    private val repository: ListConfigRepository
) : ViewModel(), ListFilterSubCategoriesViewModel {

    override fun getSubCategoriesUIDataLiveData(categoryName: String): LiveData<List<ListFilterSubCategoryUIData>> {
        // Each call returns whatever LiveData the repository gives for this name, with no caching
        // here.
        return repository.getSubCategoriesUIDataLiveData(categoryName)
    }

    override fun onClickSubCategory(
        parentCategory: CategoryDTO,
        subCategory: SubCategoryDTO,
        isSelected: Boolean
    ) {
        // The selection flag is passed on unchanged, and the repository decides how it is stored.
        repository.setSubCategory(parentCategory, subCategory, isSelected)
    }

    override fun onLongClickSubCategory(parentCategory: CategoryDTO) {
        // Bulk selection is left entirely to the repository, which gets only the parent category.
        repository.bulkSelectSubCategories(parentCategory)
    }
}
