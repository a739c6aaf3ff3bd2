/*
 * Contract for the sub-list screen: a shared paging status, plus a paged article stream built for
 * a given subcategory.
 */
package com.nordetia.android.findcontent.sublist.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

interface SubListViewModel {
    val loadingState: LiveData<PagingStatus>
    fun getArticlesLiveData(subCategory: SubCategoryDTO): LiveData<PagedList<ArticleDTO>>
}
