/*
 * Backs the digest screen with ListConfigRepository. The rows come straight from the repository's
 * LiveData. Clicks are not handled here; they become NavigateToPage events emitted through the
 * same repository.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.ListFilterNavItem
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository
import javax.inject.Inject

class ListFilterDigestViewModelImpl @Inject constructor(
    private val repository: ListConfigRepository
) : ViewModel(), ListFilterDigestViewModel {

    /**
     * Fetched once at construction, so the view sees whatever the repository later posts to this
     * LiveData.
     */
    override val uiDataLiveData: LiveData<List<ListFilterDigestUIData>> =
        repository.getDigestUIDataLiveData()

    override fun onClickTimeRange() {
        repository.emitFilterEvent(ListFilterUIEvent.NavigateToPage(ListFilterNavItem.TimeRange))
    }

    override fun onClickCategory(category: CategoryDTO) {
        // The chosen category is carried inside the nav item, so the page it opens gets that
        // category.
        repository.emitFilterEvent(
            ListFilterUIEvent.NavigateToPage(ListFilterNavItem.Category(category))
        )
    }

}
