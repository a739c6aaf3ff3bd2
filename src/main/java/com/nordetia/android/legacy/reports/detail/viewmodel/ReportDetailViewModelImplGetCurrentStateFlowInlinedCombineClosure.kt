/*
 * Merges the given flows into a stream of CurrentState, emitting a new state whenever any flow
 * produces a value once every flow has produced at least one. The file-level suppression is what
 * allows the call to kotlinx's internal combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.common.time.DateRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines the report filter flows into a single [CurrentState].
 */
class ReportDetailViewModelImplGetCurrentStateFlowInlinedCombineClosure(private val flows: Array<Flow<*>>) : Flow<CurrentState> {
    override suspend fun collect(collector: FlowCollector<CurrentState>) {
        // Slot i of the flows array feeds argument i, so the array needs at least fourteen flows
        // in this exact order. A value of the wrong type throws ClassCastException. The Boolean in
        // slot 13 is negated before it is passed on.
        collector.combineInternal(flows, { arrayOfNulls(flows.size) }) { b: Array<Any?> ->
            emit(
                CurrentState(
                    b[0] as ReportFilter.DateRange,
                    b[1] as DateRange,
                    b[2] as DateRange,
                    b[3] as SelectedSorting?,
                    b[4] as SelectedProfiles?,
                    b[5] as SelectedBrandKeywords?,
                    b[6] as SelectedMessageTypes?,
                    b[7] as SelectedPostTypes?,
                    b[8] as SelectedInboxActions?,
                    b[9] as SelectedPublishedStatus?,
                    b[10] as SelectedContentTypes?,
                    b[11] as SelectedTags?,
                    b[12] as SelectedTeamMembers?,
                    !(b[13] as Boolean)
                )
            )
        }
    }
}
