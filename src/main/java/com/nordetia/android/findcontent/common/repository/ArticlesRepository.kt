/*
 * Declares what a paged article source must offer: LiveData for the current pages, the total
 * article count and the paging status, a call that changes the filter config and search query, and
 * a cleanup hook.
 */
package com.nordetia.android.findcontent.common.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO

interface ArticlesRepository {
	val articlesLiveData : LiveData<PagedList<ArticleDTO>>
	val totalArticlesLiveData : LiveData<Int>
	val loadingState:LiveData<PagingStatus>
	fun updateArticlesConfig(config: ConfigDTO, searchQuery: String = "")
	fun cleanUp()
}
