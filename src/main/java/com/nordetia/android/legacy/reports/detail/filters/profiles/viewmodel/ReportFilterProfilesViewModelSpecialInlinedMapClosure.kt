/*
 * Maps a stream of profile filters to a stream of their single-choice flags, emitting one Boolean
 * per incoming filter in arrival order and finishing when the source finishes.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel

import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportFilterProfilesViewModelSpecialInlinedMapClosure(
    private val flow: Flow<ReportFilter.Profiles>,
) : Flow<Boolean> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            object : FlowCollector<ReportFilter.Profiles> {
                // Nothing is filtered or deduplicated, so equal flags from successive filters are
                // each passed on.
                override suspend fun emit(value: ReportFilter.Profiles) {
                    collector.emit(
                        value.singleChoice
                    )
                }
            }
        )
    }
}
