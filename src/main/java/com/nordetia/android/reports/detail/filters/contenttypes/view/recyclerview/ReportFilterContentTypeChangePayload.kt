/*
 * Wraps a changed row's new view state so the adapter can rebind only what changed, with one
 * wrapper for each row kind.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view.recyclerview

import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState

sealed class ReportFilterContentTypeChangePayload {
    class SocialNetwork(val viewState: ReportFilterContentTypeViewState.SocialNetworkViewState)
    class ContentType(val viewState: ReportFilterContentTypeViewState.ContentType) : ReportFilterContentTypeChangePayload()
}
