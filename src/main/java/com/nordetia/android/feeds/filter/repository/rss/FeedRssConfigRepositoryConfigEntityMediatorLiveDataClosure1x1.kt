/*
 * Observer that copies every config entity it receives, null included, into the wrapped
 * MediatorLiveData through setValue, so it must run on the main thread.
 */
package com.nordetia.android.feeds.filter.repository.rss

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssConfigEntity

internal class FeedRssConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(private val configEntity: MediatorLiveData<FeedRssConfigEntity>) :
        Observer<FeedRssConfigEntity> {
    override fun onChanged(config: FeedRssConfigEntity?) = configEntity.setValue(config)
}
