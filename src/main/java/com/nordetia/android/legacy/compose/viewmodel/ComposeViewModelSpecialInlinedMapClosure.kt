package com.nordetia.android.legacy.compose.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether each list from the upstream flow is empty
class ComposeViewModelSpecialInlinedMapClosure(
  private val flow: Flow<List<*>>,
) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // One Boolean per upstream list, true when it is empty.
    flow.collect { collector.emit(it.isEmpty()) }
  }
}
