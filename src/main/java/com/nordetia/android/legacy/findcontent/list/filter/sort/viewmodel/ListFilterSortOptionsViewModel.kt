/*
 * Backs the sort-option sheet by exposing the repository's UI data for the list and forwarding
 * taps as sort-option changes, while saving of the config is left until the view model is cleared.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import javax.inject.Inject

class ListFilterSortOptionsViewModel @Inject constructor(
        private val repository: ListConfigRepository
) : ViewModel() {
    val sortOptionsUIDataLiveData: LiveData<List<ListFilterSortOptionUIData>> =
            repository.getSortOptionsUIDataLiveData()

    override fun onCleared() {
        // This runs before super.onCleared, so a changed sort option is persisted once when the
        // view model goes away, not on each tap.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickSortOption(sortOption: SortOption) {
        repository.setSortOption(sortOption)
    }
}
