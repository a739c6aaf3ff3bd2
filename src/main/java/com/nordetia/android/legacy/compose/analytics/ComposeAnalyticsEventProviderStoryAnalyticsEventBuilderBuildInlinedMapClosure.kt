/*
 * Presents a flow of media lists as a flow of analytics builders, with
 * StoryAnalyticsEventMapCollector setting story counts on analyticsBuilder for each list.
 */
package com.nordetia.android.legacy.compose.analytics

import com.nordetia.android.core.analytics.PublishedMessageEvent
import com.nordetia.android.legacy.compose.data.dto.Media
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComposeAnalyticsEventProviderStoryAnalyticsEventBuilderBuildInlinedMapClosure(
    private val flow: Flow<List<Media>>,
    private val analyticsBuilder: PublishedMessageEvent.Builder,
) : Flow<PublishedMessageEvent.Builder> {
    override suspend fun collect(collector: FlowCollector<PublishedMessageEvent.Builder>) {
        // Nothing is read from flow until collect is called.
        flow.collect(StoryAnalyticsEventMapCollector(collector, analyticsBuilder))
    }
}
