/*
 * Turns each list of media into story counts on the held analytics builder and emits the result
 * downstream.
 */
package com.nordetia.android.legacy.compose.analytics

import com.nordetia.android.core.analytics.PublishedMessageEvent
import com.nordetia.android.legacy.compose.data.dto.Media
import kotlinx.coroutines.flow.FlowCollector

class StoryAnalyticsEventMapCollector(
    private val collector: FlowCollector<PublishedMessageEvent.Builder>,
    private val analyticsBuilder: PublishedMessageEvent.Builder,
) : FlowCollector<List<Media>> {

    override suspend fun emit(value: List<Media>) {
        val entities = value.map { it.storyFrameDataEntity }
        // A null entity counts as having no note; for example, notes "hi", a blank note and a null
        // entity give 1.
        val notesCount = entities.count { !it?.notes.isNullOrBlank() }
        val stickersCount = entities.count { !it?.stickerUrl.isNullOrBlank() }
        // The frame count includes every media item, even those with no entity.
        val size = value.size
        collector.emit(
            analyticsBuilder
                .isStoryPost(true)
                .numberOfFrames(size)
                .numberOfStoryNotes(notesCount)
                .numberOfStoryLinkUrl(stickersCount)
        )
    }
}
