/*
 * Tells DiffUtil how to match and compare the rows of the profile filter list, which holds
 * dividers, social network rows and profile rows. Matched rows whose contents differ reach the
 * payload step, which wraps the new state by row kind.
 */
package com.nordetia.android.reports.detail.filters.profiles.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState.Divider
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState.ProfileViewState
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState.SocialNetworkViewState
import javax.inject.Inject

class ReportFilterProfileItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterProfileViewState>() {
    /**
     * Rows of different kinds never match, and any two dividers count as the same row.
     */
    override fun areItemsTheSame(oldItem: ReportFilterProfileViewState, newItem: ReportFilterProfileViewState): Boolean = when {
        oldItem is Divider && newItem is Divider -> true
        oldItem is SocialNetworkViewState && newItem is SocialNetworkViewState -> oldItem.socialNetwork == newItem.socialNetwork
        oldItem is ProfileViewState && newItem is ProfileViewState -> oldItem.profile.id == newItem.profile.id
        else -> false
    }

    /**
     * Only ctaTitle and isSelected are compared, so changes to any other field of these states
     * count as no change.
     */
    override fun areContentsTheSame(oldItem: ReportFilterProfileViewState, newItem: ReportFilterProfileViewState): Boolean = when {
        oldItem is Divider && newItem is Divider -> true
        oldItem is SocialNetworkViewState && newItem is SocialNetworkViewState -> oldItem.ctaTitle == newItem.ctaTitle
        oldItem is ProfileViewState && newItem is ProfileViewState -> oldItem.isSelected == newItem.isSelected
        else -> false
    }

    /**
     * For example, a profile row that keeps its id but flips isSelected from false to true yields
     * Profile wrapping the new state. Dividers never reach here, because their contents always
     * match.
     */
    override fun getChangePayload(oldItem: ReportFilterProfileViewState, newItem: ReportFilterProfileViewState): Any? = when {
        oldItem is SocialNetworkViewState && newItem is SocialNetworkViewState -> ReportFilterProfileChangePayload.SocialNetwork(
            newItem
        )
        oldItem is ProfileViewState && newItem is ProfileViewState -> ReportFilterProfileChangePayload.Profile(
            newItem
        )
        else -> null
    }

}
