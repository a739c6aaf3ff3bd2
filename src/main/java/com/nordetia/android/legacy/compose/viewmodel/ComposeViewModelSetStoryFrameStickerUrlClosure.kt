/*
 * Saves a sticker URL for one story frame as a suspend block. A null or blank frame id does
 * nothing; otherwise the stored frame data, or a new entity for that id, is upserted with the URL
 * replaced.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity
import kotlinx.coroutines.CoroutineScope

internal class ComposeViewModelSetStoryFrameStickerUrlClosure(
  private val frameId: String?,
  private val viewModel: ComposeViewModel,
  private val stickerUrl: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    if (frameId.isNullOrBlank()) return
    val frameData = viewModel.composeRepository.getFrameData(frameId) ?: StoryFrameDataEntity(frameId)
    // Only stickerUrl changes, so notes saved for the frame survive.
    viewModel.composeRepository.upsertFrameData(frameData.copy(stickerUrl = stickerUrl))
  }
}
