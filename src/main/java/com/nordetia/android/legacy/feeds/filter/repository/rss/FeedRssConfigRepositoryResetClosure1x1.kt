/*
 * Pushes each config entity, or null, into the wrapped MediatorLiveData; LiveData setValue must
 * run on the main thread.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import androidx.lifecycle.MediatorLiveData
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssConfigEntity

internal class FeedRssConfigRepositoryResetClosure1x1(

    private val target: MediatorLiveData<FeedRssConfigEntity>

) : (FeedRssConfigEntity?) -> Unit {

    override operator fun invoke(entity: FeedRssConfigEntity?) {
        target.value = entity
    }
}
