/*
 * Pairs a time range with its selected state and copies the range's title resource at
 * construction.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.view

import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange

data class SubListFilterTimeRangeUIData(
    val timeRange: TimeRange,
    val isSelected: Boolean,
) {
    val titleResId: Int = timeRange.titleResId
}
