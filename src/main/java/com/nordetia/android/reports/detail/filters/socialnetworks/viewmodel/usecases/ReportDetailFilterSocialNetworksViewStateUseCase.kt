/*
 * Declares how a social-network report filter and the current selection become the list of view
 * states that the filter screen shows.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.usecases

import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworkViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportDetailFilterSocialNetworksViewStateUseCase {
    /**
     * A null selectedSocialNetwork means no network is chosen.
     */
    suspend fun createViewStates(
        socialNetworksFilter: ReportFilter.SocialNetworks,
        selectedSocialNetwork: Social?
    ): List<ReportFilterSocialNetworkViewState>
}
