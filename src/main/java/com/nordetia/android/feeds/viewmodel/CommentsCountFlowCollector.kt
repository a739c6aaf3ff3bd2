/*
 * Adapts a collector of strings to accept Instagram meta data, passing on each value's comments
 * count, or null when the meta data itself is null.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.mobile.commons.scraper.InstagramMetaData
import kotlinx.coroutines.flow.FlowCollector

class CommentsCountFlowCollector(
    private val collector: FlowCollector<String?>,
    private val outer: InstagramHashtagDetailViewModelSpecialInlinedMapClosure7,
) : FlowCollector<InstagramMetaData?> {
    override suspend fun emit(value: InstagramMetaData?) {
        collector.emit(value?.commentsCount)
    }
}
