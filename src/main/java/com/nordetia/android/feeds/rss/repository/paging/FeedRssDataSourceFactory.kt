/*
 * Creates a fresh FeedRssDataSource whenever the paging library asks for one. Every source shares
 * the same command, config and repository. Each new source is published through sourceLiveData so
 * observers can reach the current one, for example its dataLoadingState.
 */
package com.nordetia.android.feeds.rss.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.api.commands.RssFeedFetchActionCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.models.Action
import com.nordetia.android.models.FeedlyMessage

class FeedRssDataSourceFactory(
        private val rssFeedCommand: RssFeedFetchActionCommand,
        private val config: FeedRssConfigDTO,
        private val globalDataRepository: GlobalDataRepository
) : DataSource.Factory<Action, FeedlyMessage>() {

    /**
     * Holds only the most recently created source.
     */
    val sourceLiveData = MutableLiveData<FeedRssDataSource>()

    /**
     * create can run again after the previous source is invalidated, and postValue allows the call
     * from a background thread.
     */
    override fun create(): DataSource<Action, FeedlyMessage> = FeedRssDataSource(rssFeedCommand, config, globalDataRepository).also {
        sourceLiveData.postValue(it)
    }
}
