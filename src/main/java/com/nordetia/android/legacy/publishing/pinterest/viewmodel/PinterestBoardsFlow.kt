package com.nordetia.android.legacy.publishing.pinterest.viewmodel

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each upstream board list with its checked state set from the current selection.
class PinterestBoardsFlow(
    private val upstream: Flow<List<PinterestBoard>>,
    private val viewModel: PinterestBoardViewModel,
) : Flow<List<PinterestBoard>> {
    /**
     * Each collect starts a fresh upstream collection, and the selection is read per emission, not
     * once.
     */
    override suspend fun collect(collector: FlowCollector<List<PinterestBoard>>) {
        upstream.collect(PinterestBoardsFlowCollector(collector, viewModel))
    }
}
