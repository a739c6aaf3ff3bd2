/*
 * Wraps a changed row's new view state so the diff callback can pass it to the adapter's partial
 * rebind, with one wrapper for headers and one for checkboxes.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState

sealed class ReportFilterContentTypeChangePayload {
    class SocialNetwork(
        val viewState: ReportFilterContentTypeViewState.SocialNetworkViewState
    )

    class ContentType(
        val viewState: ReportFilterContentTypeViewState.ContentType
    ) : ReportFilterContentTypeChangePayload()
}
