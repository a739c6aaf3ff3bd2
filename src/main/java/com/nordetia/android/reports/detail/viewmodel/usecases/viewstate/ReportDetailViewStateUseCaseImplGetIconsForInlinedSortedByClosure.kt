/*
 * Sorts values by their Social enum ordinal, so they follow the order in which Social declares its
 * constants.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.viewstate

import com.nordetia.android.socialnetworks.Social

class ReportDetailViewStateUseCaseImplGetIconsForInlinedSortedByClosure<T> : Comparator<T> {
    /**
     * Casts both arguments to Social, so sorting any other type throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as Social).ordinal, (b as Social).ordinal)
}
