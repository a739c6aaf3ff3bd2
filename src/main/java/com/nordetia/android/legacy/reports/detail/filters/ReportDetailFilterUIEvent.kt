/*
 * A closed set of events the report filter UI emits; Dismiss is its only case.
 */
package com.nordetia.android.legacy.reports.detail.filters

sealed class ReportDetailFilterUIEvent {
    object Dismiss : ReportDetailFilterUIEvent()
}
