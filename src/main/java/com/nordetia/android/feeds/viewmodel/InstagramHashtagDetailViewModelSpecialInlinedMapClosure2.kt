/*
 * Exposes an InboxMessage flow as a Flow<String>; each collect call starts its own upstream
 * collection, which a Map2 collector maps to media URLs.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.models.InboxMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramHashtagDetailViewModelSpecialInlinedMapClosure2(private val upstream: Flow<InboxMessage>) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>) {
        // Returns once upstream completes, or throws whatever upstream or downstream throws.
        upstream.collect(InstagramHashtagDetailViewModelMap2Collector(collector, this))
    }
}
