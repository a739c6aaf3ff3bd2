package com.nordetia.android.legacy.reports.detail.view

import android.view.View
import androidx.annotation.StringRes
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

/**
 * Each subclass is a one-off instruction to the screen; the sealed hierarchy lets a `when` over
 * events be checked as exhaustive.
 */
@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportDetailUIEvent {
    /** Show an error message */
    class ShowErrorMessage(@StringRes val errorMessage: Int) : ReportDetailUIEvent()

    /** Open a pdf file */
    class OpenPdf(val pdfUrl: String) : ReportDetailUIEvent()

    /** Open a day based date range picker to change a date range */
    class OpenDateRangePicker(
        @StringRes val pickerTitle: Int,
        val currentSelection: DateRange,
        val selectionBounds: DateRange
    ) : ReportDetailUIEvent()

    /** Open a month based date range picker to change a date range */
    class OpenMonthlyDateRangePicker(
        @StringRes val pickerTitle: Int,
        val currentSelection: DateRange,
        val selectionBounds: DateRange
    ) : ReportDetailUIEvent()

    /** Open the dropdown to change the activity range */
    class OpenActivityRangeDropdown(val clickedView: View) : ReportDetailUIEvent()

    /**
     * Opens the filter UI for the given filter, which holds the selection to show.
     */
    class OpenFilter(val reportFilter: ReportFilter) : ReportDetailUIEvent()
}
