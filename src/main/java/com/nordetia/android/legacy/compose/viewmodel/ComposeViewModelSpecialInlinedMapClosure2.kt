package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.dto.MediaState
import com.nordetia.android.legacy.data.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether any media in each list from the upstream flow has finished uploading
class ComposeViewModelSpecialInlinedMapClosure2(
  private val flow: Flow<List<Media>>,
) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect { list ->
      collector.emit(list.any { it.mediaEntity.state == MediaState.Idle(Content.Status.UPLOADED) })
    }
  }
}
