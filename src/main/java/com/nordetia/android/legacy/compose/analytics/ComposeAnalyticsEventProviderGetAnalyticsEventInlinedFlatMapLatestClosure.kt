/*
 * Chooses the story or feed builder flow from the Boolean flag and forwards every builder it emits
 * to the collector.
 */
package com.nordetia.android.legacy.compose.analytics

import com.nordetia.android.core.analytics.PublishedMessageEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ComposeAnalyticsEventProviderGetAnalyticsEventInlinedFlatMapLatestClosure(
    private val provider: ComposeAnalyticsEventProvider,
) : suspend (FlowCollector<PublishedMessageEvent.Builder>, Boolean) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PublishedMessageEvent.Builder>, useStory: Boolean) {
        val flow = if (useStory) {
            provider.StoryAnalyticsEventBuilder().build()
        } else {
            provider.FeedAnalyticsEventBuilder().build()
        }
        // emitAll collects the chosen flow to the end, so invoke returns only once that flow
        // completes or throws.
        collector.emitAll(flow)
    }
}
