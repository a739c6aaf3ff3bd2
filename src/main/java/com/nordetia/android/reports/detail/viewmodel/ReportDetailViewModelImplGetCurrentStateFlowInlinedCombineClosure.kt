/*
 * Merges eleven flows into one stream of CurrentState: on each emission from any source, the
 * latest values are read by array position, cast to their expected types and emitted as a new
 * CurrentState. The file suppression allows calling combineInternal directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.common.time.DateRange
import com.nordetia.android.socialnetworks.Social
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class ReportDetailViewModelImplGetCurrentStateFlowInlinedCombineClosure(
    private val flows: Array<Flow<*>>
) : Flow<CurrentState> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<CurrentState>) {
        // The factory sizes the value array to flows.size, but the block reads indexes 0 to 10, so
        // flows must hold at least eleven entries.
        collector.combineInternal(flows, arrayFactory = { arrayOfNulls(flows.size) }) {
            // The order of flows must match these casts, since a source in the wrong slot throws
            // ClassCastException; slot 10 must be a Boolean and is passed inverted as the last
            // field.
            val range = it[0] as ReportFilter.DateRange
            val uiDateRange = it[1] as DateRange
            val overlayDateRange = it[2] as DateRange
            val social = it[3] as Social?
            val selectedProfiles = it[4] as SelectedProfiles?
            val messageTypes = it[5] as SelectedMessageTypes?
            val postTypes = it[6] as SelectedPostTypes?
            val contentTypes = it[7] as SelectedContentTypes?
            val tags = it[8] as SelectedTags?
            val selectedTeamMembers = it[9] as SelectedTeamMembers?
            val currentState = CurrentState(
                range,
                uiDateRange,
                overlayDateRange,
                social,
                selectedProfiles,
                messageTypes,
                postTypes,
                contentTypes,
                tags,
                selectedTeamMembers,
                !(it[10] as Boolean)
            )
            emit(currentState)
        }
    }
}
