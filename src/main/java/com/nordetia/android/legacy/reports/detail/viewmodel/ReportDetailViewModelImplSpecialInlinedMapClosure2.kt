/*
 * Exposes an untyped flow as a toolbar title flow; each collection collects the source again,
 * turning every Report into a title.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportDetailViewModelImplSpecialInlinedMapClosure2(
    private val source: Flow<Any?>
) : Flow<ReportDetailViewModel.ToolbarTitle> {
    override suspend fun collect(
        collector: FlowCollector<ReportDetailViewModel.ToolbarTitle>
    ) = source.collect(ToolbarTitleFlowCollector(collector))
}
