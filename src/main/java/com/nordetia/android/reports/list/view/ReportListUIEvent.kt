/*
 * One-off actions the reports list sends out, currently only opening a report.
 */
package com.nordetia.android.reports.list.view

import com.nordetia.android.reports.common.repository.domain.model.Report

sealed class ReportListUIEvent {
    class OpenDetailView(val report: Report) : ReportListUIEvent()
}
