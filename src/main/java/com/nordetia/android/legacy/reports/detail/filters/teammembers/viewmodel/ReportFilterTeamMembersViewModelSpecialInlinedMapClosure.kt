/*
 * Turns each emitted set of team members into a list of chips, one per member, sorted by
 * lowercased display name. Each chip shows a close icon, and a click passes its member to the view
 * model's onClick.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.views.chip.ChipDataItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportFilterTeamMembersViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<Set<SproutUserDTO>>,
    private val model: ReportFilterTeamMembersViewModel,
) : Flow<List<ChipDataItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChipDataItem>>) {
        upstream.collect { value ->
            val chipDataList =
                value.sortedBy { it.getDisplayName().lowercase() }.map { teamMemberDto ->
                    ChipDataItem(
                        title = teamMemberDto.getDisplayName(),
                        showCloseIcon = true,
                        onClick = {
                            model.onClick(teamMemberDto)
                        },
                    )
                }
            // One list is emitted for each upstream set, so the chips are rebuilt whenever the set
            // changes.
            collector.emit(chipDataList)
        }
    }
}
