/*
 * Pairs a time range with its selected flag for one list row and copies the range's title string
 * resource when it is built.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view

import androidx.annotation.StringRes
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange

data class SubListFilterTimeRangeUIData(
    val timeRange: TimeRange,
    val isSelected: Boolean
) {
    @StringRes
    val titleResId: Int = timeRange.titleResId
}
