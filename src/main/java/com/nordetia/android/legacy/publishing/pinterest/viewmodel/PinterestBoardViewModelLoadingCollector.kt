/*
 * Maps each incoming value to a loading view state of the Pinterest board view model and passes it
 * to the wrapped collector, emitting one output per input.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel

import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState

import kotlinx.coroutines.flow.FlowCollector

class PinterestBoardViewModelLoadingCollector<T>(
    private val collector: FlowCollector<PinterestBoardViewModel.LoadingViewState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Success drops its payload and Error keeps only its label; a value of any other type,
        // including null, becomes Idle.
        collector.emit(
            when (value) {
                is ApiResponseState.Success<*> -> PinterestBoardViewModel.LoadingViewState.Success
                is ApiResponseState.Error -> PinterestBoardViewModel.LoadingViewState.Error(value.label)
                is ApiResponseState.Loading -> PinterestBoardViewModel.LoadingViewState.Loading
                else -> PinterestBoardViewModel.LoadingViewState.Idle
            }
        )
    }
}
