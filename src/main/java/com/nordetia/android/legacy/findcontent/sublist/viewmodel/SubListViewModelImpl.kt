/*
 * Implements SubListViewModel by delegating to SubListRepository. loadingState is the repository's
 * LiveData, read once when the ViewModel is constructed. Article lists come from the repository on
 * each call.
 */
package com.nordetia.android.legacy.findcontent.sublist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.sublist.repository.SubListRepository
import javax.inject.Inject

class SubListViewModelImpl @Inject constructor(
    private val repository: SubListRepository
): ViewModel(), SubListViewModel {

    override val loadingState: LiveData<PagingStatus> = repository.loadingState

    override fun onCleared() {
        // Ties the repository's cleanup to this ViewModel's lifecycle. It runs when the owning
        // scope is cleared, before the superclass handler.
        repository.cleanUp()
        super.onCleared()
    }

    override fun getArticlesLiveData(subCategory: SubCategoryDTO): LiveData<PagedList<ArticleDTO>> {
        return repository.getArticlesLiveData(subCategory)
    }
}
