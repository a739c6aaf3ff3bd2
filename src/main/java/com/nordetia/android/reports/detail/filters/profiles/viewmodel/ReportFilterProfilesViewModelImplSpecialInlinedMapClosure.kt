/*
 * Maps each profiles filter to its singleChoice flag, emitting one Boolean per upstream filter in
 * order.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel

import com.nordetia.android.reports.detail.viewmodel.ReportFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFilterProfilesViewModelImplSpecialInlinedMapClosure(
    private val flow: Flow<ReportFilter.Profiles>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The upstream is collected anew for each downstream collector.
        flow.collect { profiles ->
            collector.emit(profiles.singleChoice)
        }
    }
}
