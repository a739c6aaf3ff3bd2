/*
 * The time range page's view observes the rows to show through this contract and forwards each
 * TimeRange the user taps.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData

interface SubListFilterTimeRangeViewModel {
    val timeRangeUILiveData: LiveData<List<SubListFilterTimeRangeUIData>>

    fun onClickTimeRange(timeRange: TimeRange)
}
