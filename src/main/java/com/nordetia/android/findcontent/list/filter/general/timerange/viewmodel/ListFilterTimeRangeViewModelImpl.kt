/*
 * Backs the time-range page with ListConfigRepository: the option list is the repository's
 * LiveData exposed directly, so selection changes come from the repository.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository
import javax.inject.Inject

class ListFilterTimeRangeViewModelImpl @Inject constructor(
    private val repository: ListConfigRepository
): ViewModel(), ListFilterTimeRangeViewModel {

    override val timeRangeUILiveData: LiveData<List<ListFilterTimeRangeUIData>> = repository.timeRangeUIDataLiveData

    override fun onClickTimeRange(timeRange: TimeRange) {
        // The chosen range is stored before the back event is sent, so the repository already
        // holds the selection when the frame pops the page.
        repository.setTimeRange(timeRange)
        repository.emitFilterEvent(ListFilterUIEvent.NavigateBackOnce)
    }
}
