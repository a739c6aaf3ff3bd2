/*
 * Turns each InboxMessage from upstream into a media URL string: the standard-resolution video URL
 * for video messages, otherwise the standard Instagram image URL.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Message
import kotlinx.coroutines.flow.FlowCollector

class InstagramHashtagDetailViewModelMap2Collector(private val downstream: FlowCollector<String>,
        private val parent: InstagramHashtagDetailViewModelSpecialInlinedMapClosure2) : FlowCollector<InboxMessage> {
    public override suspend fun emit(value: InboxMessage) {
        val mappedValue : String = if (value.message.isVideo) {
            value.message.getVideoUrl(Message.Resolution.STANDARD)
        } else {
            value.message.instagramStandardImageUrl
        }
        // emit suspends until downstream has handled the URL, so the next upstream message waits
        // for it.
        return downstream.emit(mappedValue)
    }
}
