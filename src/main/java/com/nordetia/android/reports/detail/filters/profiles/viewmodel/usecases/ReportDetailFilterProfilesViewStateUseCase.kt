/*
 * Contract that turns a profiles filter and the available and selected profile sets into the
 * ordered rows shown in the profile filter list.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel.usecases

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter

internal interface ReportDetailFilterProfilesViewStateUseCase {
    suspend fun createViewStates(profileFilter: ReportFilter.Profiles, availableProfiles: Set<NetworkDTO>, selectedProfiles: Set<NetworkDTO>): List<ReportFilterProfileViewState>
}
