/*
 * Passes the repository's row LiveData straight to the screen, so the list follows whatever the
 * repository holds. A tap stores the chosen range in the repository and then asks, through the
 * repository's event stream, for the page to go back one step.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository
import javax.inject.Inject

class ListFilterTimeRangeViewModelImpl @Inject constructor(
    private val repository: ListConfigRepository
) : ViewModel(), ListFilterTimeRangeViewModel {

    override val timeRangeUILiveData: LiveData<List<ListFilterTimeRangeUIData>> =
        repository.getTimeRangeUIDataLiveData()

    override fun onClickTimeRange(timeRange: TimeRange) {
        // The selection is stored before the navigation event is emitted, so it is already saved
        // when the page is left.
        repository.setTimeRange(timeRange)
        repository.emitFilterEvent(ListFilterUIEvent.NavigateBackOnce)
    }
}
