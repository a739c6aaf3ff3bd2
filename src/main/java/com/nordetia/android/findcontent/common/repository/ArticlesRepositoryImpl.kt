/*
 * Serves paged articles through the Paging library, with one shared ArticlesDataSourceFactory
 * holding the current config and search query. Each time the config repository emits, a new paged
 * list is built from that factory. The loading state and total count come from whichever data
 * source the factory currently exposes. updateArticlesConfig changes the factory in place and then
 * invalidates the current source, so paging starts again from its initial load.
 */
package com.nordetia.android.findcontent.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.di.FindContentCommonModule
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.repository.api.paging.ArticlesDataSourceFactory
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO

import javax.inject.Inject

class ArticlesRepositoryImpl @Inject constructor(
	private val articlesDataSourceFactory:ArticlesDataSourceFactory,
	private val configRepository: FindContentConfigRepository,
	@FindContentCommonModule.ArticlesPagingConfig private val pagingConfig: PagedList.Config
) : ArticlesRepository {

	/**
	 * We populate a LiveData from paged list and fetch paginated data from network when the item number increases
	 */
	override val articlesLiveData : LiveData<PagedList<ArticleDTO>> =
		configRepository.configLiveData.switchMap {
			articlesDataSourceFactory.setConfig(it)
			LivePagedListBuilder(articlesDataSourceFactory, pagingConfig).build()
		}

	/**
	 * switchMap drops the previous source's stream, so after an invalidation the status follows
	 * only the replacement source.
	 */
	override val loadingState: LiveData<PagingStatus> = articlesDataSourceFactory.sourceLiveData.switchMap{ it.dataLoadingState }

	override val totalArticlesLiveData:LiveData<Int> = articlesDataSourceFactory.sourceLiveData.switchMap{ it.totalSizeLiveData }

	override fun cleanUp() { articlesDataSourceFactory.cleanUp() }

	/**
	 * Invalidating ArticlesDataSource ultimately force PagedList library to call its `loadInitial` method again
	 * and the UI will be updated
	 */
	override fun updateArticlesConfig(config: ConfigDTO, searchQuery: String) {
		articlesDataSourceFactory.run {
			setConfig(config)
			setSearchQuery(searchQuery)
			// Runs after both setters so the reload sees the new values; when no source exists
			// yet, the safe call skips invalidation.
			sourceLiveData.value?.invalidate()
		}
	}
}
