/*
 * Turns the staged filter config into the lists each filter page shows. Each list is a LiveData
 * mapped from the config, so it rebuilds whenever the config emits. Display text comes from
 * Android string resources, and the option lists have a fixed order with a selected flag set by
 * matching types against the config.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.repository

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData

import javax.inject.Inject

internal class SubListFilterUIDataFactory @Inject constructor(
    private val resources: Resources,
) {

    /**
     * The digest has two rows, sort first and time range second. Each row pairs a fixed label with
     * the title resource of the current choice.
     */
    fun createDigestUIDataLiveData(
        configLiveData: LiveData<ConfigDTO>,
    ): LiveData<List<SubListFilterDigestUIData>> = configLiveData.map { config ->
        buildList {
            add(
                SubListFilterDigestUIData.Sort(
                    resources.getString(R.string.sort_order),
                    resources.getString(config.sortOption.titleResId),
                ),
            )

            add(
                SubListFilterDigestUIData.TimeRange(
                    resources.getString(R.string.time_range),
                    resources.getString(config.timeRange.titleResId),
                ),
            )
        }
    }

    /**
     * Always three entries in this order, and the flag uses an is check, so only the option's type
     * matters. For example, a config whose sortOption is a Date gives Relevance false, Popularity
     * false, Date true.
     */
    fun createSortOptionsUIDataLiveData(
        configLiveData: LiveData<ConfigDTO>,
    ): LiveData<List<SubListFilterSortOptionUIData>> = configLiveData.map { config ->
        buildList {
            // New option instances are built on every emission rather than taken from the config.
            add(
                SubListFilterSortOptionUIData(
                    SortOption.Relevance(),
                    config.sortOption is SortOption.Relevance,
                ),
            )
            add(
                SubListFilterSortOptionUIData(
                    SortOption.Popularity(),
                    config.sortOption is SortOption.Popularity,
                ),
            )
            add(
                SubListFilterSortOptionUIData(
                    SortOption.Date(),
                    config.sortOption is SortOption.Date,
                ),
            )
        }
    }

    /**
     * Five time ranges, listed from the last 24 hours to the last year, each flagged when the
     * config's timeRange has that type.
     */
    fun createTimeRangeUIDataLiveData(
        configLiveData: LiveData<ConfigDTO>,
    ): LiveData<List<SubListFilterTimeRangeUIData>> = configLiveData.map { config ->
        buildList {
            add(
                SubListFilterTimeRangeUIData(
                    TimeRange.Last24Hours(),
                    config.timeRange is TimeRange.Last24Hours,
                ),
            )
            add(
                SubListFilterTimeRangeUIData(
                    TimeRange.LastWeek(),
                    config.timeRange is TimeRange.LastWeek,
                ),
            )
            add(
                SubListFilterTimeRangeUIData(
                    TimeRange.LastMonth(),
                    config.timeRange is TimeRange.LastMonth,
                ),
            )
            add(
                SubListFilterTimeRangeUIData(
                    TimeRange.Last6Months(),
                    config.timeRange is TimeRange.Last6Months,
                ),
            )
            add(
                SubListFilterTimeRangeUIData(
                    TimeRange.LastYear(),
                    config.timeRange is TimeRange.LastYear,
                ),
            )
        }
    }
}
