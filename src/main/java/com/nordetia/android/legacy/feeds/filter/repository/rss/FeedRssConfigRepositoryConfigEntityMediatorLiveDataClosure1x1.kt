/*
 * Forwards each config entity it receives, null included, into the wrapped MediatorLiveData,
 * acting as the callback for a source of that mediator.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import androidx.lifecycle.MediatorLiveData
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssConfigEntity

internal class FeedRssConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(

    private val target: MediatorLiveData<FeedRssConfigEntity>

) : (FeedRssConfigEntity?) -> Unit {

    override operator fun invoke(entity: FeedRssConfigEntity?) {
        target.value = entity
    }
}
