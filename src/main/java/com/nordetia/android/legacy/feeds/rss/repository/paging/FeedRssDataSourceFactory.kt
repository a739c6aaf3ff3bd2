/*
 * Creates a new FeedRssDataSource each time the paging library asks for one, and every source
 * shares the same command, config and repository. Each new source is published through
 * sourceLiveData, so observers can reach the current source, such as its dataLoadingState.
 */
package com.nordetia.android.legacy.feeds.rss.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.nordetia.android.legacy.api.commands.RssFeedFetchActionCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.FeedlyMessage

class FeedRssDataSourceFactory(
    private val rssFeedCommand: RssFeedFetchActionCommand,
    private val config: FeedRssConfigDTO,
    private val globalDataRepository: GlobalDataRepository
) : DataSource.Factory<Action, FeedlyMessage>() {

    val sourceLiveData = MutableLiveData<FeedRssDataSource>()

    /**
     * The paging library calls this again after invalidation, and the newest source replaces the
     * previous value.
     */
    override fun create(): DataSource<Action, FeedlyMessage> =
        FeedRssDataSource(rssFeedCommand, config, globalDataRepository).also {
            sourceLiveData.postValue(it)
        }

}
