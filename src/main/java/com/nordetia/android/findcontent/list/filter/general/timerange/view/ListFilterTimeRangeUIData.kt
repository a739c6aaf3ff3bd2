/*
 * Pairs a time range with its selection state for one list row.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.view

import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange

data class ListFilterTimeRangeUIData(
    val timeRange: TimeRange,
    val isSelected: Boolean
) {
    val titleResId = timeRange.titleResId
}
