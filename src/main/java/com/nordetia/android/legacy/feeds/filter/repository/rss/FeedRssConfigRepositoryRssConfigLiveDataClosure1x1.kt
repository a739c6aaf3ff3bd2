/*
 * Sets each received config DTO, null included, as the value of the wrapped MediatorLiveData,
 * acting as a mediator source callback.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import androidx.lifecycle.MediatorLiveData
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.FeedRssConfigDTO

internal class FeedRssConfigRepositoryRssConfigLiveDataClosure1x1(

    private val target: MediatorLiveData<FeedRssConfigDTO>

) : (FeedRssConfigDTO?) -> Unit {

    override operator fun invoke(rssConfigDto: FeedRssConfigDTO?) {
        target.value = rssConfigDto
    }
}
