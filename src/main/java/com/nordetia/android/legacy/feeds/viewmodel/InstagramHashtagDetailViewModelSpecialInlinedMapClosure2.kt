package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [InboxMessage]s that maps each [InboxMessage] to its standard video URL for videos,
 * or to its standard image URL otherwise.
 */
class InstagramHashtagDetailViewModelSpecialInlinedMapClosure2(private val upstream: Flow<InboxMessage>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { message ->
            val url = if (message.message.isVideo) {
                // Videos use the standard-resolution video URL; the result is typed nullable, so a
                // null URL is passed on as is.
                message.message.getVideoUrl(Message.Resolution.STANDARD)
            } else {
                // Non-video messages fall back to the standard image URL, so photos never emit a
                // video URL.
                message.message.instagramStandardImageUrl
            }
            collector.emit(url)
        }
    }
}
