/*
 * Models the rows of the profile filter list as a closed set of three kinds: a divider, a
 * selectable profile with its title and avatar URL, and a social network header that holds string
 * and drawable resource ids.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.socialnetworks.SocialEnum

@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterProfileViewState {
    /**
     * A single shared instance, and the fragment's item decorator looks for it to find the last
     * row of a group.
     */
    object Divider : ReportFilterProfileViewState()

    class ProfileViewState(
        val profile: NetworkDTO,
        val title: String,
        val isSelected: Boolean,
        val avatarUrl: String,
    ) : ReportFilterProfileViewState()

    class SocialNetworkViewState(
        val socialNetwork: SocialEnum,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        @StringRes val ctaTitle: Int?,
    ) : ReportFilterProfileViewState()
}
