/*
 * Backs the sort options list with SubListConfigRepository. The list comes straight from the
 * repository's LiveData, and a tap stores the chosen option and then requests one step of back
 * navigation.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

class SubListFilterSortOptionsViewModelImpl @Inject constructor(
    private val repository: SubListConfigRepository,
) : ViewModel(),
    SubListFilterSortOptionsViewModel {

    /**
     * Holds the repository's own LiveData object, so this list updates whenever the repository
     * changes.
     */
    override val sortOptionsUIDataLiveData: LiveData<List<SubListFilterSortOptionUIData>> =
        repository.sortOptionUIDataLiveData

    /**
     * Option is selected. Update the repository
     *
     */
    override fun onClickSortOption(sortOption: SortOption) {
        // The option is stored before the navigate-back event is emitted, so it is already set
        // when that event goes out.
        repository.setSortOption(sortOption)
        repository.emitFilterEvent(SubListFilterUIEvent.NavigateBackOnce)
    }
}
