/*
 * Declares a suspend call that turns a profile filter plus the available and selected profiles
 * into an ordered list of row view states.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.usecases

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

interface ReportDetailFilterProfilesViewStateUseCase {
    suspend fun createViewStates(
        profileFilter: ReportFilter.Profiles,
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>
    ): List<ReportFilterProfileViewState>
}
