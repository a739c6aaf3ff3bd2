/*
 * Forwards each FeedRssConfigEntity from an observed source into a MediatorLiveData, which then
 * republishes that source's latest value.
 */
package com.nordetia.android.feeds.filter.repository.rss

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssConfigEntity

internal class FeedRssConfigRepositoryResetClosure1x1<T>(
    private val thisApply: MediatorLiveData<FeedRssConfigEntity>
) : Observer<FeedRssConfigEntity> {

    override fun onChanged(entity: FeedRssConfigEntity?) {
        // Assigning value is synchronous, so this must run on the main thread; a null entity
        // passes through unchanged.
        thisApply.value = entity
    }
}
