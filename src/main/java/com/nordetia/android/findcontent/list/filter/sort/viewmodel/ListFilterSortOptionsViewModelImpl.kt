/*
 * Sort-options view model that sends all work to ListConfigRepository. The list comes straight
 * from the repository, and each choice goes to setSortOption.
 */
package com.nordetia.android.findcontent.list.filter.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository
import com.nordetia.android.findcontent.list.filter.sort.view.ListFilterSortOptionUIData

import javax.inject.Inject

class ListFilterSortOptionsViewModelImpl @Inject constructor(
    private val repository: ListConfigRepository
) : ViewModel(), ListFilterSortOptionsViewModel {

    /**
     * Fetched once at construction; the screen observes the repository's own LiveData.
     */
    override val sortOptionsUIDataLiveData: LiveData<List<ListFilterSortOptionUIData>> =
        repository.getSortOptionsUIDataLiveData()

    /**
     * Called only when the view model is cleared, so the repository is asked to persist then
     * rather than on each click.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    override fun onClickSortOption(sortOption: SortOption) {
        repository.setSortOption(sortOption)
    }
}
