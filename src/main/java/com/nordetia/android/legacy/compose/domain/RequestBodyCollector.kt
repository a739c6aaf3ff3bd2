/*
 * Receives each Boolean from the raw state flow and emits one compose request data, built by the
 * provider's feed builder for false or its story builder for true.
 */
package com.nordetia.android.legacy.compose.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class RequestBodyCollector(
    private val collector: FlowCollector<ComposeRequestData>,
    private val provider: ComposeApiRequestProvider,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val flow = if (!value) {
            provider.FeedRequestDataBuilder().build()
        } else {
            provider.StoryRequestDataBuilder().build()
        }
        // Only the first value of the built flow is passed on, and first() throws if that flow
        // ends without emitting.
        collector.emit(flow.first())
    }
}
