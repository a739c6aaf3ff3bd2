package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.android.legacy.models.InboxMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * A flow of [InboxMessage]s that maps each [InboxMessage] to a hashtag, built from the first keyword
 * associated with the message's network ID.
 */
class HashtagFlow(
    private val upstream: Flow<InboxMessage>,
    private val viewModel: InstagramHashtagDetailViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { message ->
            val keywords =
                withContext(viewModel.coroutineDispatchers.io) {
                    // The keyword lookup runs on the IO dispatcher and is awaited per message, so
                    // messages are handled one at a time in order.
                    viewModel.keywordRepository.getKeywordsSingle(
                        listOf(
                            message.network_id
                        )
                    ).await()
                }
            // An empty keyword list yields "", so the emitted hashtag is just "#"; a null result
            // from the lookup throws here.
            val keyword = keywords!!.firstOrNull()?.keyword ?: ""
            collector.emit("#$keyword")
        }
    }
}
