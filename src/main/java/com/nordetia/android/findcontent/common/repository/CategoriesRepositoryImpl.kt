package com.nordetia.android.findcontent.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.findcontent.common.repository.api.CategoriesCommand
import com.nordetia.android.findcontent.common.repository.db.dao.CategoriesDao
import com.nordetia.android.findcontent.common.repository.db.model.CategoryEntity
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.extensions.toDTO
import com.nordetia.android.findcontent.common.repository.extensions.toEntity

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manage local cache of Categories by doing network requests and storing the response into the DB.
 */
@Singleton
class CategoriesRepositoryImpl @Inject constructor(
	private val categoriesDao: CategoriesDao,
	private val categoriesCommand: CategoriesCommand,
	private val globalDataRepository: GlobalDataRepository
) : CategoriesRepository {

	/**
	 * Emits again on every change to the cached table, converted to DTOs.
	 */
	override val categoriesLiveData: LiveData<List<CategoryDTO>> = categoriesDao.categoriesLiveData.map{ it.map{it.toDTO()} }

	override fun clearCompletable() = categoriesDao.deleteAllCompletable()

	/**
	 * Fetch the categories with the current access token and customerId,
	 * then replace the cached categories in the DB with the response
	 */
	override fun initializeCompletable(): Completable =
			globalDataRepository.globalDataObservable().
					firstOrError().
					flatMap { categoriesCommand.run{
						// The token and customer id are set on the shared command before the
						// request is built, so the request uses the current global data.
						setAccessToken(it.accessToken)
						setCustomerId(it.currentCustomerId)
						// Only the first global data emission is used; the Single fails if none
						// arrives.
						getApiRequestSingle(0) } }.
					flatMap { it.map{it.toEntity()}.toSingle() }.
					flatMapCompletable { clearCompletable().andThen(categoriesDao.insertCompletable(it)) }

	/**
	 * Filter the category list by matching those in categoryNames
	 */
	override fun getCategoriesLiveData(categoryNames: Collection<String>): LiveData<List<CategoryDTO>> =
		categoriesLiveData.map{ it.filter { categoryNames.contains(it.name) } }

	/**
	 * Filter the category list by matching those in the categoriesMap keys
	 * and then filter the subcategory list by matching those indicated in the new MapKeys for a given category
	 */
	override fun getCategoriesLiveData(categoriesMap: Map<String, Set<CategoryEntity.SubCategory>>): LiveData<List<CategoryDTO>> {
		val categoryNamesList = categoriesMap.keys.toList()
		return when{
			// An empty map yields an empty list at once instead of observing the database.
			categoryNamesList.isEmpty()-> MutableLiveData<List<CategoryDTO>>(listOf<CategoryDTO>())
			else -> categoriesLiveData
					.map{ list ->
						list
								.filter { categoryNamesList.contains(it.name) }
								.map { category ->
									val subCategories = categoriesMap[category.name]?.map{it.realName} ?: listOf<String>()
									// Subcategories are matched on realName; a category whose set
									// is empty or absent keeps none of them, e.g. {"News": {}}
									// returns News with no subcategories.
									category.copy(subCategories = category.subCategories.filter{ subCategories.contains(it.realName) })
								} }
							}
	}
}
