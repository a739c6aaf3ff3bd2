/*
 * Builds paged article lists for one sub category by chaining three sources: the filter config,
 * the parent category lookup and the articles data source factory. Each time the config changes,
 * the code loads the parent category again and narrows it to the given sub category. It then
 * stores the result on the factory and builds a new paged list from it. The loading status follows
 * whichever data source the factory exposes at that moment. cleanUp releases the factory and
 * resets the filter config.
 */
package com.nordetia.android.findcontent.sublist.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.di.FindContentCommonModule
import com.nordetia.android.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.findcontent.common.repository.api.paging.ArticlesDataSourceFactory
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

class SubListRepositoryImpl @Inject constructor(
    private val articlesDataSourceFactory: ArticlesDataSourceFactory,
    private val categoriesRepository: CategoriesRepository,
    private val filterRepository: SubListConfigRepository,
    @FindContentCommonModule.ArticlesPagingConfig private val pagingConfig: PagedList.Config
) : SubListRepository {

    /**
     * switchMap moves to the dataLoadingState of each new source the factory emits, so observers
     * can keep this one LiveData while sources are recreated.
     */
    override val loadingState: LiveData<PagingStatus> = Transformations.switchMap(articlesDataSourceFactory.sourceLiveData) {
        it.dataLoadingState
    }

    override fun cleanUp() {
        articlesDataSourceFactory.cleanUp()
        filterRepository.reset()
    }

    override fun getArticlesLiveData(subCategory: SubCategoryDTO): LiveData<PagedList<ArticleDTO>> {
        return Transformations.switchMap(filterRepository.configLiveData) { config ->
            val parentCategoryName = subCategory.parentCategoryName
            Transformations.switchMap(categoriesRepository.getCategoriesLiveData(listOf(parentCategoryName))) {
                // Only the parent category, narrowed down to the given sub category, goes into the config.
                val subCategoryData = it.first()
                val categoryWithOnlySubCategory = subCategoryData.copy(subCategories = listOf(subCategory))
                val configWithCategory = config.copy(categories = listOf(categoryWithOnlySubCategory))
                // The factory is shared and this is a plain assignment, so the latest config
                // overwrites the one that earlier builds read.
                articlesDataSourceFactory.config = configWithCategory
                LivePagedListBuilder(articlesDataSourceFactory, pagingConfig).build()
            }
        }
    }
}
