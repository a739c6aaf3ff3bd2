/*
 * Events the post-type filter screen emits: applying a chosen set of post types, or closing the
 * screen.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view

import com.nordetia.android.reports.detail.viewmodel.SelectedPostTypes

sealed class ReportFilterPostTypesUIEvent {
    class SetSelectedPostTypes(
        val postTypes: SelectedPostTypes
    ): ReportFilterPostTypesUIEvent()
    object Dismiss: ReportFilterPostTypesUIEvent()
}
