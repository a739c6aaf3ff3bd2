/*
 * Adapts a flow of repository callbacks into a flow of Unit: each callback is handled, then one
 * Unit goes downstream whether or not media was inserted. Each collect call collects the upstream
 * anew.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity
import com.nordetia.android.legacy.compose.domain.ComposeContent
import com.nordetia.android.legacy.compose.repository.ComposeRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ComposeViewModelInvokeSuspendInlinedMapNotNullClosure23x1(
    private val flow: Flow<ComposeRepository.Callback>,
    private val composeViewModel: ComposeViewModel
) : Flow<Unit> {

  override suspend fun collect(collector: FlowCollector<Unit>) {
    flow.collect(object : FlowCollector<ComposeRepository.Callback> {
      // Newly inserted media gets story frame data and is validated for the current compose content.
      override suspend fun emit(value: ComposeRepository.Callback) {
        if (value is ComposeRepository.Callback.OnMediaInserted) {
          val composeRepository = composeViewModel.composeRepository
          // Creates one story frame data entity per inserted media, keyed by its media entity id,
          // and stores them before validation starts.
          val entities = value.media.map { StoryFrameDataEntity(it.mediaEntity.id) }
          composeRepository.insertAll(entities)
          // first() takes the compose content's current value, suspending until one is available,
          // to pick the upload path.
          when (composeViewModel.composeContent.first()) {
            ComposeContent.Feed -> composeViewModel.validateAndUploadFeedMedia(value.media)
            ComposeContent.Story -> composeViewModel.validateAndUploadStoryMedia(value.media)
          }
        }
        collector.emit(Unit)
      }
    })
  }
}
