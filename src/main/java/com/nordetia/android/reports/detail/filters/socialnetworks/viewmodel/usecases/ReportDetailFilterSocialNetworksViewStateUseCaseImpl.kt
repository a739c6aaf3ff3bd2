/*
 * Turns the filter's valid social networks into view states, one per network, each flagged as
 * selected when it equals the chosen network; it keeps no state.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.usecases

import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworkViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

import javax.inject.Inject

class ReportDetailFilterSocialNetworksViewStateUseCaseImpl @Inject constructor() :
    ReportDetailFilterSocialNetworksViewStateUseCase {
    override suspend fun createViewStates(
        socialNetworksFilter: ReportFilter.SocialNetworks,
        selectedSocialNetwork: Social?
    ): List<ReportFilterSocialNetworkViewState> {
        // Sorting by enum ordinal keeps the row order fixed whatever order validSocialNetworks
        // has; an empty set gives an empty list.
        return socialNetworksFilter.validSocialNetworks
            .sortedBy { it.ordinal }
            .map { social: Social ->
                ReportFilterSocialNetworkViewState.SocialNetworkViewState(
                    social = social,
                    title = social.displayNameRes,
                    icon = social.smallIconResourceId,
                    selected = social == selectedSocialNetwork
                )
            }
    }
}
