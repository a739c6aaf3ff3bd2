/*
 * Backs the sort options screen by passing the repository's option list through to the view and
 * forwarding taps back to it. The shared ListConfigRepository holds the selection, so this
 * ViewModel keeps no state of its own.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import javax.inject.Inject

class ListFilterSortOptionsViewModelImpl @Inject constructor(
    private val repository: ListConfigRepository
) : ViewModel(), ListFilterSortOptionsViewModel {

	override val sortOptionsUIDataLiveData: LiveData<List<ListFilterSortOptionUIData>> = repository.sortOptionsUIDataLiveData

	/**
	 * Within this class, a choice made through setSortOption is persisted only when the ViewModel
	 * is cleared.
	 */
	override fun onCleared() {
		repository.persistConfigIfChanged()
		super.onCleared()
	}

	override fun onClickSortOption(sortOption: SortOption) {
		// Because the function declares no return type, this return yields Unit.
		return repository.setSortOption(sortOption)
	}
}
