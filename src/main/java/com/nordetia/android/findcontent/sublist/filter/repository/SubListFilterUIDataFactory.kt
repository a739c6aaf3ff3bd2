/*
 * Turns a config stream into the lists the filter screen renders: an option list for sort and one
 * for time range, each flagging the option the config holds, and a two-line digest whose labels
 * are resource strings. Each list is rebuilt from scratch for every emitted config through the
 * androidx.lifecycle map transformation, which pulls from the source only while the result is
 * observed.
 */
package com.nordetia.android.findcontent.sublist.filter.repository

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.R
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData

import javax.inject.Inject

/**
 * Needs Resources only for the digest strings.
 */
class SubListFilterUIDataFactory @Inject constructor(private val resources: Resources) {
    fun createSortOptionsUIDataLiveData(configLiveData: LiveData<ConfigDTO>): LiveData<List<SubListFilterSortOptionUIData>> {
        // Order is fixed as Relevance, Popularity, Date, and selection is by type check: a config
        // holding Popularity yields flags false, true, false, and any other SortOption subtype
        // selects none.
        return configLiveData.map { config ->
            mutableListOf<SubListFilterSortOptionUIData>().also { list ->
                list += SubListFilterSortOptionUIData(
                    SortOption.Relevance(),
                    config.sortOption is SortOption.Relevance
                )
                list += SubListFilterSortOptionUIData(
                    SortOption.Popularity(),
                    config.sortOption is SortOption.Popularity
                )
                list += SubListFilterSortOptionUIData(
                    SortOption.Date(),
                    config.sortOption is SortOption.Date
                )
            }
        }
    }

    fun createTimeRangeUIDataLiveData(configLiveData: LiveData<ConfigDTO>): LiveData<List<SubListFilterTimeRangeUIData>> {
        // Five ranges in fixed order from 24 hours to a year, selected by type like the sort list;
        // a LastMonth config gives flags false, false, true, false, false.
        return configLiveData.map { config ->
            mutableListOf<SubListFilterTimeRangeUIData>().also { list ->
                list += SubListFilterTimeRangeUIData(
                    TimeRange.Last24Hours(),
                    config.timeRange is TimeRange.Last24Hours
                )
                list += SubListFilterTimeRangeUIData(
                    TimeRange.LastWeek(),
                    config.timeRange is TimeRange.LastWeek
                )
                list += SubListFilterTimeRangeUIData(
                    TimeRange.LastMonth(),
                    config.timeRange is TimeRange.LastMonth
                )
                list += SubListFilterTimeRangeUIData(
                    TimeRange.Last6Months(),
                    config.timeRange is TimeRange.Last6Months
                )
                list += SubListFilterTimeRangeUIData(
                    TimeRange.LastYear(),
                    config.timeRange is TimeRange.LastYear
                )
            }
        }
    }

    fun createDigestUIDataLiveData(configLiveData: LiveData<ConfigDTO>): LiveData<List<SubListFilterDigestUIData>> {
        // Titles are fixed strings, while labels come from the titleResId of the config's current
        // sort option and time range, so the digest text changes with every edit.
        return configLiveData.map { config ->
            mutableListOf<SubListFilterDigestUIData>().also { list ->
                list += SubListFilterDigestUIData.Sort(
                    title = resources.getString(R.string.sort_order),
                    label = resources.getString(config.sortOption.titleResId)
                )
                list += SubListFilterDigestUIData.TimeRange(
                    title = resources.getString(R.string.time_range),
                    label = resources.getString(config.timeRange.titleResId)
                )
            }
        }
    }
}
