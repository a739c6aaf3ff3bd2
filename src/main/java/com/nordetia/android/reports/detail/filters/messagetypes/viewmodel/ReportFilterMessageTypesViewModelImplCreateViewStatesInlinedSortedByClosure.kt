/*
 * Compares two elements by the ordinal of each after a cast to InboxType, so any element that is
 * not an InboxType throws ClassCastException.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.viewmodel

import com.nordetia.android.inbox.InboxType
import kotlin.comparisons.compareValues

/**
 * Orders inbox types by their declaration order.
 */
class ReportFilterMessageTypesViewModelImplCreateViewStatesInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as InboxType).ordinal, (o2 as InboxType).ordinal)
}
