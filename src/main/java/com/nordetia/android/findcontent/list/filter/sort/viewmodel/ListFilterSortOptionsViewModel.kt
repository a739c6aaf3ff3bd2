/*
 * Contract for the sort-options screen: the screen observes the option list and reports the user's
 * choice back.
 */
package com.nordetia.android.findcontent.list.filter.sort.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.list.filter.sort.view.ListFilterSortOptionUIData

interface ListFilterSortOptionsViewModel {

    val sortOptionsUIDataLiveData: LiveData<List<ListFilterSortOptionUIData>>

    fun onClickSortOption(sortOption: SortOption)
}
