/*
 * Defines what the team-member report filter screen uses. Three LiveData streams carry the list
 * rows, the chips for the current selection and UI events. The methods take in the filter to edit,
 * search text, taps and long presses on members, select-all or clear-all, and confirmation.
 */
package com.nordetia.android.reports.detail.filters.teammembers.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersUIEvent
import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.babylon.components.view.chip.ChipData

interface ReportFilterTeamMembersViewModel {
    val viewStatesLiveData: LiveData<List<ReportFilterTeamMembersViewState>>
    val selectedTeamMembersChipsLiveData: LiveData<List<ChipData>>
    val uiEventLiveData: LiveData<Event<ReportFilterTeamMembersUIEvent>>
    fun setup(filterType: ReportFilter.TeamMembers)
    fun filterTeamMembers(query: String)
    fun onClick(teamMember: SproutUserDTO)
    fun onLongClick()
    fun onBulkSelect(selectAll: Boolean)
    fun onClickConfirm()
}
