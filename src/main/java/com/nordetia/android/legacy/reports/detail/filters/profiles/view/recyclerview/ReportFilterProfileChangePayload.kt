/*
 * Holds the new view state of a row whose contents changed, so a partial rebind can refresh only
 * that row's selection or bulk-select action.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState

@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterProfileChangePayload {
    class SocialNetwork(val viewState: ReportFilterProfileViewState.SocialNetworkViewState) :
        ReportFilterProfileChangePayload()

    class Profile(val viewState: ReportFilterProfileViewState.ProfileViewState) :
        ReportFilterProfileChangePayload()
}
