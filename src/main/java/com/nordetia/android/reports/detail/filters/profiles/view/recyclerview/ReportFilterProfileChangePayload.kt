/*
 * Wraps the newest state of a changed row so that a partial rebind can use it.
 */
package com.nordetia.android.reports.detail.filters.profiles.view.recyclerview

import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState

sealed class ReportFilterProfileChangePayload {
    /**
     * Each subclass holds only the state of its matching row kind.
     */
    class SocialNetwork(val viewState: ReportFilterProfileViewState.SocialNetworkViewState) : ReportFilterProfileChangePayload()
    class Profile(val viewState: ReportFilterProfileViewState.ProfileViewState) : ReportFilterProfileChangePayload()
}
