/*
 * Events the social network filter sheet acts on: close itself, or pass a chosen Social upward.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view

import com.nordetia.android.socialnetworks.Social

sealed class ReportFilterSocialNetworksUIEvent {
    object Dismiss : ReportFilterSocialNetworksUIEvent()
    class SetSelectedSocialNetwork(val socialNetwork: Social) : ReportFilterSocialNetworksUIEvent()
}
