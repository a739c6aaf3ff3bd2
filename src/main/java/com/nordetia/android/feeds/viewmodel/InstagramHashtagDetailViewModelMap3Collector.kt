/*
 * Turns each InboxMessage from upstream into its messageText and emits it downstream, one string
 * per message, in upstream order.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.models.InboxMessage
import kotlinx.coroutines.flow.FlowCollector

class InstagramHashtagDetailViewModelMap3Collector(private val downstream: FlowCollector<String>,
        private val parent: InstagramHashtagDetailViewModelSpecialInlinedMapClosure3) : FlowCollector<InboxMessage> {
    public override suspend fun emit(value: InboxMessage) {
        val mappedValue : String = value.messageText
        // Downstream emit must finish before upstream delivers another message.
        return downstream.emit(mappedValue)
    }
}
