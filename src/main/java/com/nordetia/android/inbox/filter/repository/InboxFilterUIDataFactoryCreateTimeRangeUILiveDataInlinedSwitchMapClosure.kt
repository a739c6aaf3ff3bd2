/*
 * Builds the time-range options for the inbox filter from the current inbox config and the global
 * feature flags. For each GlobalData it maps configLiveData, so the list is rebuilt on every
 * config change, and each option is marked selected when its type matches the config's current
 * timeRange. The factory is used only for its date formatter.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.R
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter

import org.joda.time.DateTimeZone

class InboxFilterUIDataFactoryCreateTimeRangeUILiveDataInlinedSwitchMapClosure(private val factory: InboxFilterUIDataFactory, private val configLiveData: LiveData<InboxConfigDTO?>): Function<GlobalData, LiveData<List<InboxFilterTimeRangeUIData>>> {

    override fun apply(globalData: GlobalData): LiveData<List<InboxFilterTimeRangeUIData>> {
        // A null dto yields an empty list rather than no emission.
        return configLiveData.map { dto ->
            val data = mutableListOf<InboxFilterTimeRangeUIData>()
            if (dto != null) {
                // Custom Date Range
                val lowerBound = factory.dateTimeUtils.getFormattedDate(dto.timeRange.dateRange.lowerBound, "MMM d',' yyyy", DateTimeZone.UTC)
                val upperBound = factory.dateTimeUtils.getFormattedDate(dto.timeRange.dateRange.upperBound, "MMM d',' yyyy", DateTimeZone.UTC)
                // The label joins the two formatted bounds with " - ", and this row always carries
                // the config's current range, whichever option is selected.
                val dateRange = lowerBound + " - " + upperBound
                data.add(InboxFilterTimeRangeUIData.DateRangeData(
                    dateRange,
                    R.drawable.fa_5_mobile_24_px_calendar,
                    dto.timeRange.dateRange,
                    dto.timeRange is TimeRangeFilter.Custom))

                // Previous 24 hours
                data.add(InboxFilterTimeRangeUIData.TimeRangeData(
                    TimeRangeFilter.Previous24Hours(),
                    dto.timeRange is TimeRangeFilter.Previous24Hours))

                // Previous 7 days
                data.add(InboxFilterTimeRangeUIData.TimeRangeData(
                    TimeRangeFilter.Previous7Days(),
                    dto.timeRange is TimeRangeFilter.Previous7Days))

                // Previous 90 days
                data.add(InboxFilterTimeRangeUIData.TimeRangeData(
                    TimeRangeFilter.Previous90Days(),
                    dto.timeRange is TimeRangeFilter.Previous90Days))

                // The all-time option is added only when its feature flag is on, so the list holds
                // five entries, or six with the flag on.
                globalData.featureFlags.let {
                    if (it.isAllTimeRangeOn()) {
                        data.add(
                            InboxFilterTimeRangeUIData.TimeRangeData(
                                TimeRangeFilter.AllTime(),
                                dto.timeRange is TimeRangeFilter.AllTime))
                    }
                }

                // The last option is a Custom filter seeded with the current bounds, selected
                // under the same test as the date-range row, so both appear selected together.
                data.add(InboxFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.Custom(
                    dateRange = DateRange(
                        dto.timeRange.dateRange.lowerBound,
                        dto.timeRange.dateRange.upperBound)
                ), dto.timeRange is TimeRangeFilter.Custom))
            }

            // toList returns a read-only copy, so the caller cannot change the working list.
            data.toList()
        }
    }
}
