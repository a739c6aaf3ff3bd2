/*
 * Wraps the newest header or post-type view state as a change payload, so a row can be partly
 * rebound with only the fields that changed.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState

@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterPostTypeChangePayload {
    class PostType(val viewState: ReportFilterPostTypeViewState.PostTypeViewState): ReportFilterPostTypeChangePayload()
    class PostTypeHeader(val viewState: ReportFilterPostTypeViewState.PostTypeHeaderViewState): ReportFilterPostTypeChangePayload()
}
