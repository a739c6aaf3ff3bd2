/*
 * Turns media upload states into frame error updates: an Error passes its error as a one-item
 * list, and a Success updates the uploaded entity's id without a list.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.data.dto.MediaUploadState

import kotlinx.coroutines.flow.FlowCollector

internal class ComposeViewModelClosure22x1(
    private val composeViewModel: ComposeViewModel
) : FlowCollector<MediaUploadState> {

  override suspend fun emit(mediaUploadState: MediaUploadState) {
    if (mediaUploadState is MediaUploadState.Error) {
      composeViewModel.updateFrameDataUploadErrors(mediaUploadState.mediaId, listOf(mediaUploadState.error))
    } else {
      // Any other state returns without an update.
      if (mediaUploadState !is MediaUploadState.Success) return
      composeViewModel.updateFrameDataUploadErrors(mediaUploadState.mediaEntity.id)
    }
  }
}
