/*
 * Contract for the sub-list screen: an observable paging status and a paged article list for a
 * given sub-category, which the screen observes to render.
 */
package com.nordetia.android.legacy.findcontent.sublist.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

interface SubListViewModel {
    val loadingState: LiveData<PagingStatus>

    fun getArticlesLiveData(subCategory: SubCategoryDTO): LiveData<PagedList<ArticleDTO>>
}
