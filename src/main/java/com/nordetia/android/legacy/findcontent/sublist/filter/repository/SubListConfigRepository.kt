/*
 * Contract for sub-list filter state shared across the filter's pages: a committed config, display
 * lists built from it, and a shared UI event stream. In the implementation, the option setters
 * change a staged copy that the lists reflect. reset replaces the staged copy with the upstream
 * config, and persistConfigInMemoryIfNeeded commits the staged copy.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent

interface SubListConfigRepository {

    val configLiveData: LiveData<ConfigDTO>
    val digestUIDataLiveData: LiveData<List<SubListFilterDigestUIData>>
    val sortOptionUIDataLiveData: LiveData<List<SubListFilterSortOptionUIData>>
    val timeRangeUIDataLiveData: LiveData<List<SubListFilterTimeRangeUIData>>

    val uiEventLiveData: LiveData<Event<SubListFilterUIEvent>>

    fun reset()
    fun setSortOption(sortOption: SortOption)
    fun setTimeRange(timeRange: TimeRange)
    /**
     * Wraps the event in Event and posts it on uiEventLiveData, which the general filter view
     * model relays to the view.
     */
    fun emitFilterEvent(event: SubListFilterUIEvent)
    fun persistConfigInMemoryIfNeeded()
}
