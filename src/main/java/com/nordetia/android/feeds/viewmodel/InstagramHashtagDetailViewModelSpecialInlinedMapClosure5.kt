/*
 * Maps a flow of inbox messages to a flow of Instagram meta data by collecting the source through
 * a MetaDataFlowCollector, which reaches the view model through this object.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.models.InboxMessage
import com.nordetia.mobile.commons.scraper.InstagramMetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramHashtagDetailViewModelSpecialInlinedMapClosure5(private val source: Flow<InboxMessage>, val viewModel: InstagramHashtagDetailViewModel) : Flow<InstagramMetaData?> {
    override suspend fun collect(collector: FlowCollector<InstagramMetaData?>) {
        source.collect(MetaDataFlowCollector(collector, this))
    }
}
