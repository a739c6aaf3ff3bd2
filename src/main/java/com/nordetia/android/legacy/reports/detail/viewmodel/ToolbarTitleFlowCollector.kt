/*
 * Converts each incoming Report into a toolbar title by looking up its id in Reports and sending
 * that entry's name resource id downstream.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report

import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarTitleFlowCollector(
    private val downstream: FlowCollector<ReportDetailViewModel.ToolbarTitle>
) : FlowCollector<Any?> {
    /**
     * A null or non-Report value throws on the cast.
     */
    override suspend fun emit(value: Any?) = value.let { r ->
        Reports.get((r as Report).id).nameResId
    }.let { titleStrId ->
        downstream.emit(ReportDetailViewModel.ToolbarTitle(titleStrId))
    }
}
