/*
 * Backs the time range page by exposing the repository's time range choices. On a tap, it stores
 * the chosen range and asks to go back. Nothing is kept here, because both the list and the chosen
 * value live in the injected SubListConfigRepository.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

class SubListFilterTimeRangeViewModelImpl @Inject constructor(
    private val repository: SubListConfigRepository
) : ViewModel(), SubListFilterTimeRangeViewModel {

    override val timeRangeUILiveData: LiveData<List<SubListFilterTimeRangeUIData>> =
        repository.timeRangeUIDataLiveData

    override fun onClickTimeRange(timeRange: TimeRange) {
        // Set the time range on the repository/data layer and navigate back
        repository.setTimeRange(timeRange)
        // Going back once undoes the single NavigateToPage(TimeRange) step that the digest page
        // emits to open this page.
        repository.emitFilterEvent(SubListFilterUIEvent.NavigateBackOnce)
    }
}
