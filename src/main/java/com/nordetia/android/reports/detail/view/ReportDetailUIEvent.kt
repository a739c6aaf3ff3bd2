/*
 * Lists the one-shot requests the view model sends to the activity. Each carries what the activity
 * needs to act: a string resource id, the clicked anchor view, date ranges, a filter or a PDF URL.
 */
package com.nordetia.android.reports.detail.view

import android.view.View
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.reports.detail.viewmodel.ReportFilter

sealed class ReportDetailUIEvent {
    class ShowErrorMessage(val errorMessage: Int) : ReportDetailUIEvent()
    class OpenActivityRangeDropdown(val clickedView: View) : ReportDetailUIEvent()
    /**
     * pickerTitle is a string resource id; selectionBounds limits what can be picked and
     * currentSelection pre-fills the picker.
     */
    class OpenDateRangePicker(val pickerTitle: Int, val currentSelection: DateRange, val selectionBounds: DateRange) : ReportDetailUIEvent()
    class OpenMonthlyDateRangePicker(val pickerTitle: Int, val currentSelection: DateRange, val selectionBounds: DateRange) : ReportDetailUIEvent()
    class OpenFilter(val reportFilter: ReportFilter) : ReportDetailUIEvent()
    class OpenPdf(val pdfUrl: String) : ReportDetailUIEvent()
}
