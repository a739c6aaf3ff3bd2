package com.nordetia.android.reports.common.repository

import com.nordetia.android.reports.common.repository.domain.model.Report

// Orders reports by last viewed date, most recent first
class LastViewedDateComparator<T> : Comparator<T> {
    /**
     * Casts rather than bounding T, so a non-Report element throws ClassCastException at sort
     * time.
     */
    override fun compare(a: T, b: T): Int {
        a as Report
        b as Report
        // Arguments swapped to give descending order; compareValues ranks null lowest, so
        // never-viewed reports sort last.
        return compareValues(b.lastViewedDate, a.lastViewedDate)
    }

}
