/*
 * For each inbox message, reads global data from the model's repository and, only when the
 * scraping flag is on, builds hashtag metadata on the IO dispatcher before forwarding it
 * downstream.
 */
package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.mobile.commons.scraper.InstagramMetaData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

public class InstagramHashtagDetailViewModelSpecialMap5Collector(
  public val collector: FlowCollector<InstagramMetaData?>,
  public val model: InstagramHashtagDetailViewModel,
) : FlowCollector<InboxMessage> {
  public override suspend fun emit(`value`: InboxMessage) {
    val globalData: GlobalData = model.globalDataRepository.getGlobalData()
    // Hashtag metadata is only fetched when Instagram scraping is enabled; otherwise null is emitted.
    val hashtagMetaData: InstagramMetaData? = if (globalData.featureFlags.isInstagramScrapingOn) {
      // Emit suspends until this block returns on the IO dispatcher, so upstream messages are
      // handled one at a time, in order.
      withContext(model.coroutineDispatchers.io, InstagramHashtagDetailViewModelHashtagMetaDataFlowBlock(value,
          model))
    } else {
      null
    }
    collector.emit(hashtagMetaData)
  }
}
