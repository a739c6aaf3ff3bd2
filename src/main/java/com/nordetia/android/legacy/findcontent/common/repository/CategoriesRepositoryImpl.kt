/*
 * Keeps categories in a local DAO and exposes them as CategoryDTO LiveData. initialize fetches
 * categories through the remote command, using the global access token and customer id, and on
 * success replaces the stored rows. The DAO's LiveData then pushes the new list to every view
 * mapped from categoriesLiveData, so the filtered getters update whenever the table changes.
 */
package com.nordetia.android.legacy.findcontent.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.findcontent.common.repository.api.CategoriesCommand
import com.nordetia.android.legacy.findcontent.common.repository.db.dao.CategoriesDao
import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.extensions.toDTO
import com.nordetia.android.legacy.findcontent.common.repository.extensions.toEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CategoriesRepositoryImpl @Inject constructor(
    private val categoriesDao: CategoriesDao,
    private val categoriesCommand: CategoriesCommand,
    private val globalDataRepository: GlobalDataRepository,
) : CategoriesRepository {

    override val categoriesLiveData: LiveData<List<CategoryDTO>> =
        categoriesDao.getCategoriesLiveData().map { list -> list.map { it.toDTO() } }

    override fun getCategoriesLiveData(
        categoryNames: Collection<String>
    ): LiveData<List<CategoryDTO>> {
        // Keeps only the categories whose name is in categoryNames, so an empty collection gives
        // an empty list on every emission.
        return categoriesLiveData.map { list ->
            val categories = list.filter { it.name in categoryNames }
            categories
        }
    }

    override fun getCategoriesLiveData(
        categoriesMap: Map<String, Set<CategoryEntity.SubCategory>>
    ): LiveData<List<CategoryDTO>> {
        val categoriesNames = categoriesMap.keys.toList()
        // With no keys, this returns an already-filled empty LiveData and does not observe the DAO
        // at all.
        if (categoriesNames.isEmpty()) {
            return MutableLiveData<List<CategoryDTO>>(emptyList())
        }
        return categoriesLiveData.map { list ->
            // 1. Получаем категории по именам
            val categories = list.filter { it.name in categoriesNames }
            // 2. Для каждой категории фильтруем подкатегории
            categories.map { category ->
                val subCategoriesNames = categoriesMap[category.name]
                    ?.map { it.realName }
                    .orEmpty()
                // Sub-categories are matched by realName only. For example, the entry "A" to {x}
                // keeps only the sub-categories of A whose realName equals that of x, and an empty
                // set keeps none.
                category.copy(
                    subCategories = category.subCategories
                        .filter { it.realName in subCategoriesNames }
                )
            }
        }
    }

    override suspend fun initialize(): Result<Any> {
        val data = globalDataRepository.getGlobalData()
        categoriesCommand.accessToken = data.accessToken
        categoriesCommand.customerId = data.currentCustomerId
        val result = categoriesCommand.execute(0)
        // Rows are deleted only after a successful fetch, so a failure leaves the earlier
        // categories in place and returns the failed Result.
        result.onSuccess { list ->
            clear()
            categoriesDao.insert(list.map { it.toEntity() })
        }
        return result
    }

    override suspend fun clear() {
        categoriesDao.deleteAll()
    }
}
