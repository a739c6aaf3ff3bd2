package com.nordetia.android.legacy.reports.list.view

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report

/**
 * One-shot events the presenter can post to the view for handling,
 * such as opening a view.
 */
sealed class ReportListUIEvent {
    /**
     * Carries the tapped report so the view can open its detail screen.
     */
    class OpenDetailView(val report: Report) : ReportListUIEvent()
}
