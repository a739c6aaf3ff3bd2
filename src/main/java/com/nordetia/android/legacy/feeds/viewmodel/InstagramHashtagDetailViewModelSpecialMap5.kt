/*
 * Adapts a flow of inbox messages into a cold flow of nullable Instagram metadata; each collect
 * call subscribes upstream once, handing every message to a SpecialMap5 collector that also holds
 * the view model.
 */
package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.mobile.commons.scraper.InstagramMetaData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class InstagramHashtagDetailViewModelSpecialMap5(
  public val flow: Flow<InboxMessage>,
  public val model: InstagramHashtagDetailViewModel,
) : Flow<InstagramMetaData?> {
  public override suspend fun collect(collector: FlowCollector<InstagramMetaData?>) {
    flow.collect(InstagramHashtagDetailViewModelSpecialMap5Collector(collector, model))
  }
}
