/*
 * Connects the sort options screen to its state. The view observes the list of options to render
 * and reports each tapped option back through onClickSortOption.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData

interface SubListFilterSortOptionsViewModel {

    /**
     * Sort option changes
     *
     */
    fun onClickSortOption(sortOption: SortOption)

    /**
     * Sort options to display
     *
     */
    val sortOptionsUIDataLiveData: LiveData<List<SubListFilterSortOptionUIData>>
}
