/*
 * Turns a flow of media lists into a flow of Booleans by collecting through
 * ComposeRepositoryMappedFlowCollector, which reports whether any item is a video.
 */
package com.nordetia.android.legacy.compose.repository

import com.nordetia.android.legacy.compose.data.dto.Media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeRepositorySpecialInlinedMapClosure(private val flow: Flow<List<Media>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(
        collector = ComposeRepositoryMappedFlowCollector(
            collector = collector
        )
    )
}
