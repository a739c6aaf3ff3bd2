/*
 * Defines how a sub-list screen gets paged articles for one sub-category, watches loading progress
 * and later releases the paging and filter state.
 */
package com.nordetia.android.legacy.findcontent.sublist.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

interface SubListRepository {

    /**
     * Returns a [LiveData] of [PagingStatus] representing current loading state.
     */
    val loadingState: LiveData<PagingStatus>

    fun getArticlesLiveData(subCategory: SubCategoryDTO): LiveData<PagedList<ArticleDTO>>

    fun cleanUp()
}
