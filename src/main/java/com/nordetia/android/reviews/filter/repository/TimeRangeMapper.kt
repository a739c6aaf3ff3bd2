/*
 * Builds the time range options for the filter sheet from the current config: a date-range row
 * labelled with the config's bounds, then fixed presets for 24 hours, 7 days and 90 days, an
 * all-time preset only when its feature flag is on, and a custom row. Each row's selected flag
 * comes from checking the type of the config's time range, so when that range is Custom both the
 * date-range row and the custom row are selected. A null config yields an empty list.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function

import com.nordetia.android.R
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData

import org.joda.time.DateTimeZone

class TimeRangeMapper(val globalData: GlobalData, val owner: ReviewsFilterUIDataFactoryCreateTimeRangeUILiveDataInlinedSwitchMapClosure) : Function<Any?, List<ReviewsFilterTimeRangeUIData>> {

    override fun apply(o: Any?): List<ReviewsFilterTimeRangeUIData> {
        val config = o as ReviewsConfigDTO?
        val timeRanges = mutableListOf<ReviewsFilterTimeRangeUIData>()

        config?.let {
            // Both bounds are formatted with the UTC zone rather than the device zone, and joined
            // with a dash to form the row label.
            timeRanges.add(
                ReviewsFilterTimeRangeUIData.DateRangeData(
                    "${
                        owner.factory.dateTimeUtils.getFormattedDate(config.timeRange.dateRange.lowerBound, "MMM d',' yyyy", DateTimeZone.UTC)
                    } - ${
                        owner.factory.dateTimeUtils.getFormattedDate(config.timeRange.dateRange.upperBound, "MMM d',' yyyy", DateTimeZone.UTC)
                    }",
                    R.drawable.fa_5_mobile_24_px_calendar,
                    config.timeRange.dateRange,
                    config.timeRange is TimeRangeFilter.Custom
                )
            )
            timeRanges.add(ReviewsFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.Previous24Hours(), config.timeRange is TimeRangeFilter.Previous24Hours))
            timeRanges.add(ReviewsFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.Previous7Days(), config.timeRange is TimeRangeFilter.Previous7Days))
            timeRanges.add(ReviewsFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.Previous90Days(), config.timeRange is TimeRangeFilter.Previous90Days))
            if (globalData.featureFlags.isAllTimeRangeOn) {
                timeRanges.add(ReviewsFilterTimeRangeUIData.TimeRangeData(TimeRangeFilter.AllTime(), config.timeRange is TimeRangeFilter.AllTime))
            }
            // The custom row copies the config's current bounds into a new DateRange, so it
            // carries those dates even when a preset is the selected range.
            timeRanges.add(
                ReviewsFilterTimeRangeUIData.TimeRangeData(
                    timeRange = TimeRangeFilter.Custom(dateRange = DateRange(config.timeRange.dateRange.lowerBound, config.timeRange.dateRange.upperBound)),
                    isSelected = config.timeRange is TimeRangeFilter.Custom
                )
            )
        }

        return timeRanges.toList()
    }
}
