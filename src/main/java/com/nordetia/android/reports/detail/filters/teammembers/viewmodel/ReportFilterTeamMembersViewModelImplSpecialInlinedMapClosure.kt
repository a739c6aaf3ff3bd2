/*
 * Wraps an upstream flow of team-member sets and turns each emitted set into a list of chip items,
 * one per member, ordered by lower-cased display name. Each chip's click calls the owning view
 * model's onClick with that member.
 */
package com.nordetia.android.reports.detail.filters.teammembers.viewmodel

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Maps each set of team members to chips sorted by display name.
 */
class ReportFilterTeamMembersViewModelImplSpecialInlinedMapClosure(
    private val upstream: Flow<Set<SproutUserDTO>>,
    private val owner: ReportFilterTeamMembersViewModelImpl
) : Flow<List<ChipDataItem>> {

    /**
     * Each collect call subscribes to the upstream flow again and emits one chip list per upstream
     * set. An empty set yields an empty list.
     */
    override suspend fun collect(collector: FlowCollector<List<ChipDataItem>>) =
        upstream.collect { value ->
            val items = value
                .sortedBy { it.getDisplayName().lowercase(Locale.getDefault()) }
                .map { teamMember ->
                    ChipDataItem(
                        label = teamMember.getDisplayName(),
                        trailingDrawableTouchable = true,
                        onClick = { owner.onClick(teamMember) }
                    )
                }

            collector.emit(items)
        }
}
