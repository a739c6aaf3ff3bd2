/*
 * Builds a FeedTwitterDataSource each time the paging library asks for one. It picks the Twitter
 * list source when the config names a list and the network feed otherwise. Before each build it
 * reconfigures the injected command objects, which every created source shares, and it publishes
 * each new source through sourceLiveData.
 */
package com.nordetia.android.legacy.feeds.network.twitter.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.legacy.api.commands.FeedCommand
import com.nordetia.android.legacy.api.commands.TwitterListFeedCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.legacy.models.InboxMessage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedTwitterDataSourceFactory @Inject constructor(
    private val feedCommand: FeedCommand,
    private val feedTwitterListCommand: TwitterListFeedCommand,
    private val config: FeedTwitterConfigDTO,
    private val globalDataRepository: GlobalDataRepository
) : DataSource.Factory<String, InboxMessage>() {

    /**
     * Holds the most recently created source. It is posted rather than set, so create may run off
     * the main thread.
     */
    val sourceLiveData = MutableLiveData<FeedTwitterDataSource>()

    override fun create(): DataSource<String, InboxMessage> {
        return if (config.twitterList != null) {
            feedTwitterListCommand.apply {
                // Clearing the before bound makes a fresh source start from the newest messages
                // instead of where an earlier source stopped.
                setBefore("")
                setTwitterListId(config.twitterList!!.id)
                setTwitterNetworkId(config.network.id)
            }
            FeedTwitterDataSource(
                feedCommand,
                feedTwitterListCommand,
                globalDataRepository,
                true
            ).postAndReturn()
        } else {
            feedCommand.apply {
                // Same reset as in the list branch. The network id and type select which feed is
                // requested.
                setBefore("")
                setNetworkId(config.network.id)
                setNetworkType(config.network.type)
            }
            FeedTwitterDataSource(
                feedCommand,
                feedTwitterListCommand,
                globalDataRepository
            ).postAndReturn()
        }
    }

    /**
     * Publishes the new source to observers, for example so they can watch its dataLoadingState,
     * and returns it unchanged.
     */
    private fun FeedTwitterDataSource.postAndReturn(): FeedTwitterDataSource {
        sourceLiveData.postValue(this)
        return this
    }
}
