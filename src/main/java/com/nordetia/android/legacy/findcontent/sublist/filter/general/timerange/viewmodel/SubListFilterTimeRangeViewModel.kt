/*
 * Connects the time range page to the shared SubListConfigRepository. The list comes straight from
 * the repository's LiveData, and a tap stores the choice and then asks the filter sheet to step
 * back one page.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

internal class SubListFilterTimeRangeViewModel @Inject constructor(private val repository: SubListConfigRepository) : ViewModel() {
  val timeRangeUILiveData: LiveData<List<SubListFilterTimeRangeUIData>> =
    repository.timeRangeUIDataLiveData

  fun onClickTimeRange(timeRange: TimeRange) {
    // The range is stored before the back event is emitted, so the page is left only after the new
    // range has reached the repository.
    repository.setTimeRange(timeRange)
    repository.emitFilterEvent(SubListFilterUIEvent.NavigateBackOnce)
  }
}
