/*
 * Declares category access as a LiveData of all categories, two views filtered by name or by a map
 * from name to sub-categories, and suspend calls that load or empty the store.
 */
package com.nordetia.android.legacy.findcontent.common.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO

interface CategoriesRepository {

    val categoriesLiveData: LiveData<List<CategoryDTO>>

    fun getCategoriesLiveData(categoryNames: Collection<String>): LiveData<List<CategoryDTO>>
    fun getCategoriesLiveData(
        categoriesMap: Map<String, Set<CategoryEntity.SubCategory>>
    ): LiveData<List<CategoryDTO>>

    suspend fun initialize(): Result<Any>
    suspend fun clear()
}
