/*
 * Connects the sort-options screen to SubListConfigRepository. It exposes the repository's
 * sort-option UI data unchanged. On a click it stores the chosen option and then asks the filter
 * flow to go back one step.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository
import javax.inject.Inject

class SubListFilterSortOptionsViewModel @Inject constructor(private val repository: SubListConfigRepository) :
    ViewModel() {

    val sortOptionsUIDataLiveData: LiveData<List<SubListFilterSortOptionUIData>> =
        repository.sortOptionUIDataLiveData

    fun onClickSortOption(sortOption: SortOption) {
        // The option is saved before the back-navigation event is emitted, so the previous screen
        // can read the new choice.
        repository.setSortOption(sortOption)
        repository.emitFilterEvent(SubListFilterUIEvent.NavigateBackOnce)
    }
}
