/*
 * Builds paged article lists for one sub-category by chaining the filter config, a lookup of the
 * parent category and a shared data source factory. Each new config or category result reassigns
 * the factory's config and builds a fresh paged list from that factory. Loading state tracks
 * whichever data source the factory currently exposes.
 */
package com.nordetia.android.legacy.findcontent.sublist.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.di.FindContentCommonModule
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.legacy.findcontent.common.repository.api.paging.ArticlesDataSourceFactory
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

class SubListRepositoryImpl @Inject constructor(
    private val articlesDataSourceFactory: ArticlesDataSourceFactory,
    private val categoriesRepository: CategoriesRepository,
    private val filterRepository: SubListConfigRepository,
    @FindContentCommonModule.ArticlesPagingConfig private val pagingConfig: PagedList.Config
) : SubListRepository {

    /**
     * switchMap drops the previous source's state whenever the factory emits a new source, so the
     * status always belongs to the latest one.
     */
    override val loadingState: LiveData<PagingStatus> = articlesDataSourceFactory.sourceLiveData.switchMap { source ->
        source.dataLoadingState
    }

    override fun cleanUp() {
        articlesDataSourceFactory.cleanUp()
        filterRepository.reset()
    }

    override fun getArticlesLiveData(subCategory: SubCategoryDTO): LiveData<PagedList<ArticleDTO>> {

        // Each filter change queries the parent category again, and each category emission builds
        // a new paged list; if the lookup returns an empty list, first() throws
        // NoSuchElementException.
        return filterRepository.configLiveData.switchMap { config ->
            val parentCategory = subCategory.parentCategoryName
            // Restrict the data source config to the parent category with only the passed-in sub-category.
            categoriesRepository.getCategoriesLiveData(listOf(parentCategory)).switchMap { categories ->
                val categoryList = listOf(categories.first().copy(
                    subCategories = listOf(subCategory)
                ))
                articlesDataSourceFactory.config = config.copy(
                    categories = categoryList
                )
                LivePagedListBuilder(articlesDataSourceFactory, pagingConfig).build()
            }
        }
    }
}
