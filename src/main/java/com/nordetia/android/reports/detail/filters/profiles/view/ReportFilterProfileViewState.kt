/*
 * Models three row kinds for a profile filter list: a social network row, a divider and a profile
 * row, which keeps when-expressions over them exhaustive.
 */
package com.nordetia.android.reports.detail.filters.profiles.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.socialnetworks.Social

sealed class ReportFilterProfileViewState {

    /**
     * ctaTitle may be null, giving no string resource for that text.
     */
    class SocialNetworkViewState(val socialNetwork: Social, @StringRes val title: Int, @DrawableRes val icon: Int, @StringRes val ctaTitle: Int?) : ReportFilterProfileViewState()

    object Divider : ReportFilterProfileViewState()

    class ProfileViewState(val profile: NetworkDTO, val title: String, val isSelected: Boolean, val avatarUrl: String) : ReportFilterProfileViewState()
}
