/*
 * Exposes a flow of API response states as a flow of loading view states. Each collection collects
 * the source through the loading collector, which converts every element.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel

import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinterestBoardViewModelSpecialInlinedMapClosure2(
    private val flow: Flow<ApiResponseState<*>>
) : Flow<PinterestBoardViewModel.LoadingViewState> {

    override suspend fun collect(collector: FlowCollector<PinterestBoardViewModel.LoadingViewState>) {
        flow.collect(PinterestBoardViewModelLoadingCollector<ApiResponseState<*>>(collector))
    }
}
