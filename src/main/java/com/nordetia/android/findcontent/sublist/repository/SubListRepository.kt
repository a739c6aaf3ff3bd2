/*
 * Declares how a sub category screen gets its data: one loading status, a paged article stream for
 * a given sub category, and a cleanup call that ends both.
 */
package com.nordetia.android.findcontent.sublist.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

interface SubListRepository {

    val loadingState: LiveData<PagingStatus>

    fun getArticlesLiveData(subCategory: SubCategoryDTO): LiveData<PagedList<ArticleDTO>>

    fun cleanUp()
}
