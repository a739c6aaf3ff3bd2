/*
 * Maps each Report from the upstream flow to a toolbar title, using the localized name from the
 * use case, and emits it downstream in order.
 */
package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.R
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the toolbar to match the title of the report
 * If the report name is null we fall back to 'unknown'
 */
internal class ReportDetailViewModelImplSpecialInlinedMapClosure3(
    private val flow: Flow<Any?>,
    private val localizationUseCase: ReportLocalizationUseCase
) : Flow<ReportDetailViewModel.ToolbarTitle> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ReportDetailViewModel.ToolbarTitle>) {
       flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A value of any other type throws ClassCastException here and stops collection.
                val report = value as Report
                val name = localizationUseCase.getName(report) ?: R.string.unknown
                val toolbarTitle = ReportDetailViewModel.ToolbarTitle(name)
                // Collection of the next report waits until this title has been handled
                // downstream.
                collector.emit(toolbarTitle)
            }
        })
    }
}
