/*
 * One-time signals from the content-type view model: close the sheet, or hand the chosen types
 * upward.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view

import com.nordetia.android.reports.detail.viewmodel.SelectedContentTypes

sealed class ReportFilterContentTypesUIEvent {
    object Dismiss : ReportFilterContentTypesUIEvent()
    class SetSelectedTypes(val types: SelectedContentTypes) : ReportFilterContentTypesUIEvent()
}
