/*
 * Copies each FeedRssConfigDTO from an observed source into a MediatorLiveData, so the mediator
 * re-emits that source's latest value.
 */
package com.nordetia.android.feeds.filter.repository.rss

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.feeds.filter.repository.rss.model.FeedRssConfigDTO

internal class FeedRssConfigRepositoryRssConfigLiveDataClosure1x1<T>(
    private val thisApply: MediatorLiveData<FeedRssConfigDTO>
) : Observer<FeedRssConfigDTO> {

    override fun onChanged(dto: FeedRssConfigDTO?) {
        // Setting value requires the main thread; a null DTO is forwarded as is.
        thisApply.value = dto
    }
}
