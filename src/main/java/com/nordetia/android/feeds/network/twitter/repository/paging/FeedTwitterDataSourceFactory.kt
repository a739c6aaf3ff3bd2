/*
 * Builds a new FeedTwitterDataSource on each create() call, setting up either the list command or
 * the plain feed command from the injected config. The same two command instances are shared by
 * every source it creates. Each new source is posted to sourceLiveData so observers can follow its
 * loading state.
 */
package com.nordetia.android.feeds.network.twitter.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.api.commands.FeedCommand
import com.nordetia.android.api.commands.TwitterListFeedCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.models.InboxMessage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedTwitterDataSourceFactory @Inject constructor(
    private val feedCommand: FeedCommand,
    private val feedTwitterListCommand: TwitterListFeedCommand,
    private val config: FeedTwitterConfigDTO,
    private val globalDataRepository: GlobalDataRepository
): DataSource.Factory<String, InboxMessage>() {

    /**
     * Holds the latest source; postValue delivers it to observers asynchronously.
     */
    val sourceLiveData = MutableLiveData<FeedTwitterDataSource>()

    override fun create(): DataSource<String, InboxMessage> {
        var source: FeedTwitterDataSource

        // A non-null twitterList selects list mode, passing true as isTwitterListSource.
        if (config.twitterList != null) {
            feedTwitterListCommand.apply {
                // Clears the key that loadAfter left on this shared command, so paging starts from
                // the newest page.
                before = ""
                twitterListId = config.twitterList.id
                twitterNetworkId = config.network.id
            }
            source = FeedTwitterDataSource(feedCommand, feedTwitterListCommand, globalDataRepository, true)
        }

        else {
            feedCommand.apply {
                before = ""
                networkId = config.network.id
                networkType = config.network.type
            }
            source = FeedTwitterDataSource(feedCommand, feedTwitterListCommand, globalDataRepository)
        }

        sourceLiveData.postValue(source)
        return source
    }

}
