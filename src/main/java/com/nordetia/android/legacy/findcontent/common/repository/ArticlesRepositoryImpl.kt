package com.nordetia.android.legacy.findcontent.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.di.FindContentCommonModule
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.repository.api.paging.ArticlesDataSourceFactory
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO

import javax.inject.Inject

class ArticlesRepositoryImpl @Inject constructor(
    private val articlesDataSourceFactory: ArticlesDataSourceFactory,
    private val configRepository: FindContentConfigRepository,
    @FindContentCommonModule.ArticlesPagingConfig private val pagingConfig: PagedList.Config
) : ArticlesRepository {

    /**
     * Each emitted config builds a fresh paged list; the config must be set before build so the first
     * page uses the new config.
     */
    override val articlesLiveData: LiveData<PagedList<ArticleDTO>> =
        configRepository.configLiveData.switchMap {
            articlesDataSourceFactory.config = it
            LivePagedListBuilder(articlesDataSourceFactory, pagingConfig).build()
        }

    /**
     * Follows whichever data source is current, so state keeps flowing after invalidation creates
     * a new source.
     */
    override val loadingState: LiveData<PagingStatus> = articlesDataSourceFactory.sourceLiveData.switchMap {
        it.dataLoadingState
    }

    override val totalArticlesLiveData: LiveData<Int> = articlesDataSourceFactory.sourceLiveData.switchMap {
        it.totalSizeLiveData
    }

    /**
     * Config and query are set before invalidating so the replacement source reads the new values;
     * with no source yet, nothing is invalidated. A new config has its fresh paged list already: the
     * source is invalidated for a new query only, as the list left behind would load again when its
     * source is invalidated, and the current source would then be its own.
     */
    override fun updateArticlesConfig(config: ConfigDTO, searchQuery: String) {
        articlesDataSourceFactory.config = config
        if (articlesDataSourceFactory.searchQuery == searchQuery) return
        articlesDataSourceFactory.searchQuery = searchQuery
        articlesDataSourceFactory.sourceLiveData.value?.invalidate()
    }

    override fun cleanUp() = articlesDataSourceFactory.cleanUp()
}
