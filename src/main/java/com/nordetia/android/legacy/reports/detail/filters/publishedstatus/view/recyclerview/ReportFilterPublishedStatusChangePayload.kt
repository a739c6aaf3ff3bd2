/*
 * Wraps each updatable view-state subtype in a payload type so a partial rebind can carry the new
 * state. The adapter uses only the first payload matching its holder's kind. Divider has no
 * payload type, so divider rows always get a full bind.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.HideDeletedPostsViewState
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.PublishedStatusViewState

/**
 * Specifies ViewState types to be used in payloads to share with ListAdapter differ
 */
@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterPublishedStatusChangePayload {

    class PublishedStatusHeader(
        val viewState: PublishedStatusHeaderViewState
    ) : ReportFilterPublishedStatusChangePayload()

    /**
     * Carries the whole row state, but the adapter reads only isSelected and publishedStatus from
     * it.
     */
    class PublishedStatus(
        val viewState: PublishedStatusViewState
    ) : ReportFilterPublishedStatusChangePayload()

    class HideDeletedPosts(
        val viewState: HideDeletedPostsViewState
    ) : ReportFilterPublishedStatusChangePayload()
}
