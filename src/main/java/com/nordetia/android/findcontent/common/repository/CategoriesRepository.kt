/*
 * Declares the category cache contract: LiveData for all categories, two filtered views (by names,
 * or by a name-to-subcategories map), and Completables that clear or reload the cache.
 */
package com.nordetia.android.findcontent.common.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.findcontent.common.repository.db.model.CategoryEntity
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO

import io.reactivex.Completable

interface CategoriesRepository{
	val categoriesLiveData: LiveData<List<CategoryDTO>>
	fun getCategoriesLiveData(categoryNames:Collection<String>): LiveData<List<CategoryDTO>>
	fun getCategoriesLiveData(categoriesMap:Map<String, Set<CategoryEntity.SubCategory>>): LiveData<List<CategoryDTO>>
	fun clearCompletable():Completable
	fun initializeCompletable(): Completable
}
