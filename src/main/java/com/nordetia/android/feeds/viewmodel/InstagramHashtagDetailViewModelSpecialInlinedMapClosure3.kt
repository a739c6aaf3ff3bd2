/*
 * Exposes an InboxMessage flow as a Flow<String>; each collect call starts its own upstream
 * collection, which a Map3 collector maps to message text.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.models.InboxMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramHashtagDetailViewModelSpecialInlinedMapClosure3(private val upstream: Flow<InboxMessage>) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>) {
        // Returns once upstream completes or fails.
        upstream.collect(InstagramHashtagDetailViewModelMap3Collector(collector, this))
    }
}
