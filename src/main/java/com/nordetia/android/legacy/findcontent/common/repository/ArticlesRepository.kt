/*
 * Declares paged article loading, where a config and an optional search query passed to
 * updateArticlesConfig drive the paged list, loading status and total-count LiveData, and cleanUp
 * releases the loading resources.
 */
package com.nordetia.android.legacy.findcontent.common.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO

interface ArticlesRepository {

    val loadingState: LiveData<PagingStatus>
    val articlesLiveData: LiveData<PagedList<ArticleDTO>>
    val totalArticlesLiveData: LiveData<Int>

    fun updateArticlesConfig(config: ConfigDTO, searchQuery: String = "")
    fun cleanUp()
}
