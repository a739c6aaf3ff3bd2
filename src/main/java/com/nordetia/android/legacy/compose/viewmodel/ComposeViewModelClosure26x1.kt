/*
 * Collects lists of selected media from a flow and, for each emitted list, replaces the view
 * model's selected frames with ones built by mediaFactory.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.data.dto.Media

import kotlinx.coroutines.flow.FlowCollector

class ComposeViewModelClosure26x1<T>(private val viewModel: ComposeViewModel) :
    FlowCollector<List<Media>> {
    override suspend fun emit(media: List<Media>) {
        viewModel._selectedMediaFrames.value = viewModel.mediaFactory.toFrames(media)
    }
}
