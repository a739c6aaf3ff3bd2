/*
 * Orders ReportEntity values by lastViewedDate, newest first with null dates last; comparing any
 * other type throws ClassCastException.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.reports.common.repository.local.db.model.ReportEntity

class ReportsRepositoryImplPersistRecentReportInlinedSortedByDescendingClosure<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((b as ReportEntity).lastViewedDate, (a as ReportEntity).lastViewedDate)
    }
}
