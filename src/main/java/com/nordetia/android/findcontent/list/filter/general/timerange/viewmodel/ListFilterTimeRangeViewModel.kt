/*
 * Defines what the time-range page's view uses: a list of options to observe, and a callback
 * reporting which TimeRange was tapped.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData

interface ListFilterTimeRangeViewModel {

    val timeRangeUILiveData: LiveData<List<ListFilterTimeRangeUIData>>

    fun onClickTimeRange(timeRange: TimeRange)
}
