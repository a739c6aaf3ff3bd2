/*
 * Describes one social network option in the filter list: its network, an Int title and icon, and
 * whether it is selected.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view

import com.nordetia.android.socialnetworks.Social

sealed class ReportFilterSocialNetworkViewState {
    class SocialNetworkViewState(
        val socialNetwork: Social,
        val title: Int,
        val icon: Int,
        val isSelected: Boolean
    ) : ReportFilterSocialNetworkViewState()
}
