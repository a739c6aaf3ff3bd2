/*
 * Maps each widget list from the upstream flow into groupie Groups through the use case and passes
 * the result downstream, one output per input in the same order. Each mapping builds three new
 * listener objects that hold the view model.
 */
package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.reports.detail.viewmodel.usecases.groupie.ReportDetailGroupieItemUseCase
import com.xwray.groupie.Group
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * List of groupie items to be displayed in recycler view
 */
internal class ReportDetailViewModelImplSpecialInlinedMapClosure2(
    private val flow: Flow<Any?>,
    private val viewModel: ReportDetailViewModelImpl,
    private val groupieItemUseCase: ReportDetailGroupieItemUseCase
) : Flow<List<Group>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<Group>>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The upstream value must be a List, or the cast throws and collection ends.
                val list : List<Group> = groupieItemUseCase.createGroupieItems(
                    widgetsFromApi = value as List<*>,
                    onCardClickedListener = ReportDetailViewModelImplSpecialInlinedMapLambda2x2x1(viewModel),
                    csvExportClicked = ReportDetailViewModelImplSpecialInlinedMapLambda2x2x2(viewModel),
                    updateTimelineInterval = ReportDetailViewModelImplSpecialInlinedMapLambda2x2x3(viewModel)
                )
                // Emitting here suspends until the downstream collector finishes, so upstream
                // waits on both the mapping and the consumer.
                collector.emit(list)
            }
        })
    }
}
