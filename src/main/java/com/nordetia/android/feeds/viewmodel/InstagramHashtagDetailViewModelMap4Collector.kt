/*
 * Turns each InboxMessage into a hashtag string by looking up brand keywords for its network_id on
 * the model's IO dispatcher, then emits that hashtag downstream.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.models.InboxMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class InstagramHashtagDetailViewModelMap4Collector(private val downstream: FlowCollector<String>,
        private val parent: InstagramHashtagDetailViewModelSpecialInlinedMapClosure4) : FlowCollector<InboxMessage> {
    public override suspend fun emit(value: InboxMessage) {
        // Set inside withContext, which returns only after the lookup finishes, so the emit below
        // sees the final value.
        var mappedValue : String = ""
        // The keyword lookup runs on the IO dispatcher
        withContext(parent.model.coroutineDispatchers.io) {
            val keywords : List<BrandKeywordDTO> =
                    parent.model.keywordRepository.getKeywordsSingle(listOf(value.network_id)).await()
            // Only the first keyword counts: keyword "sale" gives "#sale", while an empty result
            // gives just "#".
            mappedValue = "#${keywords.firstOrNull()?.keyword ?: ""}"
        }
        return downstream.emit(mappedValue)
    }
}
