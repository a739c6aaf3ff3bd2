/*
 * Adapts a flow of inbox messages into a cold flow of nullable strings; each collect call
 * subscribes upstream through a SpecialMap4 collector holding the downstream collector and model.
 */
package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.android.legacy.models.InboxMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class InstagramHashtagDetailViewModelSpecialMap4(
  public val flow: Flow<InboxMessage>,
  public val model: InstagramHashtagDetailViewModel,
) : Flow<String?> {
  public override suspend fun collect(collector: FlowCollector<String?>) {
    flow.collect(InstagramHashtagDetailViewModelSpecialMap4Collector(collector, model))
  }
}
