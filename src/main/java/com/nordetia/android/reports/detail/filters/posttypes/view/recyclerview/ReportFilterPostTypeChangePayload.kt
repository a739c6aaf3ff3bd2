/*
 * Change payloads that the post-type diff attaches to a row whose contents changed, carrying the
 * new view state so the adapter rebinds only what differs.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view.recyclerview

import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState

sealed class ReportFilterPostTypeChangePayload {
    class PostType(
        val viewState: ReportFilterPostTypeViewState.PostTypeViewState,
    ): ReportFilterPostTypeChangePayload()

    class SocialNetwork(
        val viewState: ReportFilterPostTypeViewState.SocialNetworkViewState,
    ): ReportFilterPostTypeChangePayload()
}
