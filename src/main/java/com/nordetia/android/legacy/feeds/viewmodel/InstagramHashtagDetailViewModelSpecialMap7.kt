/*
 * Turns a flow of nullable Instagram metadata into a flow of comments counts, subscribing upstream
 * through a SpecialMap7 collector on each collect call.
 */
package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.mobile.commons.scraper.InstagramMetaData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class InstagramHashtagDetailViewModelSpecialMap7(
  public val flow: Flow<InstagramMetaData?>,
) : Flow<String?> {
  public override suspend fun collect(collector: FlowCollector<String?>) {
    flow.collect(InstagramHashtagDetailViewModelSpecialMap7Collector(collector))
  }
}
