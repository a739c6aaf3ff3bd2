/*
 * Pairs a time range with whether it is selected, giving one row of the list.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view

import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange

data class ListFilterTimeRangeUIData(
    val timeRange: TimeRange,
    val isSelected: Boolean
) {
    val titleResId = timeRange.titleResId
}
