/*
 * The screen observes the list of rows from here and reports which TimeRange the user tapped.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData

interface ListFilterTimeRangeViewModel {
    val timeRangeUILiveData: LiveData<List<ListFilterTimeRangeUIData>>

    fun onClickTimeRange(timeRange: TimeRange)
}
