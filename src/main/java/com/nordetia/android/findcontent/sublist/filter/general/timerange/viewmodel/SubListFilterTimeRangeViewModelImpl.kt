/*
 * Backs the time range page with the sub list config repository: the row list comes straight from
 * the repository's LiveData, and a tap stores the choice there.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository
import javax.inject.Inject

class SubListFilterTimeRangeViewModelImpl @Inject constructor(private val repository: SubListConfigRepository) : ViewModel(), SubListFilterTimeRangeViewModel {
    override val timeRangeUILiveData: LiveData<List<SubListFilterTimeRangeUIData>> = repository.getTimeRangeUIDataLiveData()

    override fun onClickTimeRange(timeRange: TimeRange) {
        repository.setTimeRange(timeRange)
        // Sent only after the time range is stored, this makes the host sheet pop back one page,
        // or dismiss itself when no sub page is open.
        repository.emitFilterEvent(SubListFilterUIEvent.NavigateBackOnce)
    }
}
