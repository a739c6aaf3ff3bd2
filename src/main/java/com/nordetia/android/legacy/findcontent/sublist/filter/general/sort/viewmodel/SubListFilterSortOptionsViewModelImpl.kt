/*
 * Backs the sort options page by exposing the repository's sort choices. On a tap, it stores the
 * chosen option and asks to go back. All state lives in the injected SubListConfigRepository, and
 * this view model only forwards calls to it.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

class SubListFilterSortOptionsViewModelImpl @Inject constructor(
    private val repository: SubListConfigRepository
) : ViewModel(), SubListFilterSortOptionsViewModel {

    override val sortOptionsUIDataLiveData: LiveData<List<SubListFilterSortOptionUIData>> =
        repository.sortOptionUIDataLiveData

    override fun onClickSortOption(sortOption: SortOption) {
        // Set the sort option on the repository/data layer and navigate back
        repository.setSortOption(sortOption)
        // Going back once matches the single NavigateToPage(Sort) step that the digest page emits
        // to open this page.
        repository.emitFilterEvent(SubListFilterUIEvent.NavigateBackOnce)
    }
}
