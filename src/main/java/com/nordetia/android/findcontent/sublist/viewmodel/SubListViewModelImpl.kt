/*
 * ViewModel that forwards both SubListViewModel members to SubListRepository. It calls the
 * repository's cleanUp when the ViewModel is cleared.
 */
package com.nordetia.android.findcontent.sublist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.sublist.repository.SubListRepository
import javax.inject.Inject

class SubListViewModelImpl @Inject constructor(private val repository: SubListRepository) : ViewModel(), SubListViewModel {

    /**
     * Read once at construction, so it keeps the LiveData instance the repository exposed at that
     * moment.
     */
    override val loadingState: LiveData<PagingStatus> = repository.loadingState

    override fun getArticlesLiveData(subCategory: SubCategoryDTO): LiveData<PagedList<ArticleDTO>> {
        return repository.getArticlesLiveData(subCategory)
    }

    override fun onCleared() {
        // Repository cleanup runs before the base class's onCleared.
        repository.cleanUp()
        super.onCleared()
    }
}
