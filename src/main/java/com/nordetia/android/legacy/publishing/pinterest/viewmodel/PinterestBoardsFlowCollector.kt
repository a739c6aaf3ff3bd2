/*
 * Sets each upstream board list's checked flags from the view model's current selection before
 * forwarding it downstream.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import kotlinx.coroutines.flow.FlowCollector

class PinterestBoardsFlowCollector(
    private val downstream: FlowCollector<List<PinterestBoard>>,
    private val viewModel: PinterestBoardViewModel,
) : FlowCollector<List<PinterestBoard>> {
    override suspend fun emit(value: List<PinterestBoard>) {
        // The same board objects are changed, not copied.
        downstream.emit(viewModel.markSelectedBoards(value))
    }
}
