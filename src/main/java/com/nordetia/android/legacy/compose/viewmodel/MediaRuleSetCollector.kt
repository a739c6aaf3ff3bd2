/*
 * Builds a media rule set for each media picker navigation event from the counts of attached image
 * and video items and whether story mode is selected, emitting exactly one value downstream per
 * event.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.util.MediaRuleSetData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class MediaRuleSetCollector(
    private val downstream: FlowCollector<MediaRuleSetData?>,
    private val viewModel: ComposeViewModel
) : FlowCollector<ComposeViewModel.ViewEvent> {
    override suspend fun emit(value: ComposeViewModel.ViewEvent) {
        // Only a media picker navigation yields a rule set; other events map to null
        val mediaRuleSetData = if (value is ComposeViewModel.ViewEvent.NavigateToMediaPicker) {
            // Items whose mime is neither image nor video fall into neither count.
            val imageCount = viewModel.publishingManager.composeRepository.media.value.count { it.mediaEntity.specs.mime.isImage() }
            val videoCount = viewModel.publishingManager.composeRepository.media.value.count { it.mediaEntity.specs.mime.isVideo() }
            // first() suspends until the story-selection flow yields a value, then takes that
            // single value.
            viewModel.mediaRuleSetFactory.getMediaRuleSet(imageCount, videoCount, viewModel.composeRepository.isStorySelected.first())
        } else {
            null
        }
        return downstream.emit(mediaRuleSetData)
    }
}
