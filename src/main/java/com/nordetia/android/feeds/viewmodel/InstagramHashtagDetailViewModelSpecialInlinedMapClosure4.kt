/*
 * Exposes an InboxMessage flow as a Flow<String> of hashtags; each collect call starts its own
 * upstream collection through a Map4 collector.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.models.InboxMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramHashtagDetailViewModelSpecialInlinedMapClosure4(private val upstream: Flow<InboxMessage>,
    val model: InstagramHashtagDetailViewModel) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(InstagramHashtagDetailViewModelMap4Collector(collector, this))
    }
}
