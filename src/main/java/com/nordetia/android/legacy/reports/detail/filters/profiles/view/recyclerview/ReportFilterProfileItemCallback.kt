/*
 * Tells DiffUtil how to match and compare filter rows when a new list is submitted. Rows match by
 * kind plus a key: any two dividers match, headers match by social network, and profiles match by
 * profile id. Content equality checks a single field per kind. When a header or profile has
 * changed, a payload holding the new state lets the adapter rebind part of the row instead of all
 * of it.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState.Divider
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState.ProfileViewState
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState.SocialNetworkViewState

import javax.inject.Inject

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterProfileItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterProfileViewState>() {

    override fun areItemsTheSame(
        oldItem: ReportFilterProfileViewState,
        newItem: ReportFilterProfileViewState
    ): Boolean {
        // Rows of different kinds never match, so a header replaced by a profile at the same
        // position counts as a removal plus an insertion.
        return when {
            oldItem is Divider && newItem is Divider -> true

            oldItem is SocialNetworkViewState && newItem is SocialNetworkViewState ->
                oldItem.socialNetwork == newItem.socialNetwork

            oldItem is ProfileViewState && newItem is ProfileViewState ->
                oldItem.profile.id == newItem.profile.id

            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: ReportFilterProfileViewState,
        newItem: ReportFilterProfileViewState
    ): Boolean {
        return when {
            oldItem is Divider && newItem is Divider -> true
            oldItem is SocialNetworkViewState && newItem is SocialNetworkViewState ->
                oldItem.ctaTitle == newItem.ctaTitle

            // Only selection is compared, so a profile row counts as changed just when it is
            // ticked or unticked.
            oldItem is ProfileViewState && newItem is ProfileViewState ->
                oldItem.isSelected == newItem.isSelected

            else -> false
        }
    }

    override fun getChangePayload(
        oldItem: ReportFilterProfileViewState,
        newItem: ReportFilterProfileViewState
    ): Any? {
        // Dividers fall to null, and a null payload makes RecyclerView do a full bind with an
        // empty payload list.
        return when {
            oldItem is SocialNetworkViewState && newItem is SocialNetworkViewState ->
                ReportFilterProfileChangePayload.SocialNetwork(newItem)

            oldItem is ProfileViewState && newItem is ProfileViewState ->
                ReportFilterProfileChangePayload.Profile(newItem)

            else -> null
        }
    }
}
