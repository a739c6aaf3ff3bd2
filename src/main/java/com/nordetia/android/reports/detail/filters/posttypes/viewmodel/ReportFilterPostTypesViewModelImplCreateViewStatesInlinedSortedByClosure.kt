/*
 * Orders values by ReportPostType.order, with compareValues giving ascending order.
 */
package com.nordetia.android.reports.detail.filters.posttypes.viewmodel

import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType

class ReportFilterPostTypesViewModelImplCreateViewStatesInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Both casts throw ClassCastException for any element that is not a ReportPostType.
        a as ReportPostType
        b as ReportPostType
        return compareValues(a.order, b.order)
    }
}
