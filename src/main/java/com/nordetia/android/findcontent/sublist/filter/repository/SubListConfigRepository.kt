/*
 * Defines a filter config store that exposes the applied config, UI lists for sort, time range and
 * digest, and a one-shot event stream. Setters change sort option and time range in an edit copy,
 * persistConfigInMemoryIfNeeded commits that copy and reset discards it.
 */
package com.nordetia.android.findcontent.sublist.filter.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterUIEvent

interface SubListConfigRepository {

    val configLiveData: LiveData<ConfigDTO>
    val sortOptionUIDataLiveData: LiveData<List<SubListFilterSortOptionUIData>>
    val timeRangeUIDataLiveData: LiveData<List<SubListFilterTimeRangeUIData>>
    val digestUIDataLiveData: LiveData<List<SubListFilterDigestUIData>>
    val uiEventLiveData: LiveData<Event<SubListFilterUIEvent>>
    /**
     * Throws away uncommitted edits by reloading the config from upstream.
     */
    fun reset()
    fun persistConfigInMemoryIfNeeded()
    fun setSortOption(sortOption: SortOption)
    fun setTimeRange(timeRange: TimeRange)
    /**
     * Lets other filter screens push an event to whoever observes uiEventLiveData.
     */
    fun emitFilterEvent(event: SubListFilterUIEvent)
}
