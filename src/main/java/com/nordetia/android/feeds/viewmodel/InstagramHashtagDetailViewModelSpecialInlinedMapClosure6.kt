/*
 * Maps a flow of nullable Instagram meta data to a flow of likes counts; each collection collects
 * the source again through a new LikesCountFlowCollector.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.mobile.commons.scraper.InstagramMetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramHashtagDetailViewModelSpecialInlinedMapClosure6(private val source: Flow<InstagramMetaData?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(LikesCountFlowCollector(collector, this))
    }
}
