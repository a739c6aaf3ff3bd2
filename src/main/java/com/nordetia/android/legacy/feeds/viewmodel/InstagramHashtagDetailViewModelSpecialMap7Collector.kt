/*
 * Forwards each metadata value's comments count downstream, emitting null whenever the upstream
 * value itself is null.
 */
package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.mobile.commons.scraper.InstagramMetaData

import kotlinx.coroutines.flow.FlowCollector

public class InstagramHashtagDetailViewModelSpecialMap7Collector(
  public val collector: FlowCollector<String?>,
) : FlowCollector<InstagramMetaData?> {
  public override suspend fun emit(`value`: InstagramMetaData?) {
    collector.emit(value?.commentsCount)
  }
}
