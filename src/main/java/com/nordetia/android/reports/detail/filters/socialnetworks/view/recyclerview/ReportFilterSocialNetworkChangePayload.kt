/*
 * Carries a changed row's new view state from the diff callback to the adapter, so the adapter can
 * rebind only part of that row.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view.recyclerview

import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworkViewState

sealed class ReportFilterSocialNetworkChangePayload {
    class SocialNetwork(val viewState: ReportFilterSocialNetworkViewState.SocialNetworkViewState) :
        ReportFilterSocialNetworkChangePayload()
}
