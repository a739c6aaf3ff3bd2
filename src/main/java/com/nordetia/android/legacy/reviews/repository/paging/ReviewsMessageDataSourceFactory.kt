/*
 * Builds paged sources of review messages that share one in-memory cache across refreshes. Each
 * create() passes the current config to the command and seeds a new source with the messages
 * cached so far. Each page that source loads is appended back to the cache, and clearCache()
 * empties it.
 */
package com.nordetia.android.legacy.reviews.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.api.commands.ReviewsCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import javax.inject.Inject

class ReviewsMessageDataSourceFactory @Inject constructor(
    private val reviewsCommand: ReviewsCommand,
    private val globalDataRepository: GlobalDataRepository,
    val fetchTimesUtil: FetchTimesUtil
) : DataSource.Factory<ReviewsMessageDataSource.ReviewsMessageDataSourceKey, InboxMessage>() {

    /**
     * Must be set before create() runs, or reading it throws.
     */
    lateinit var config: ReviewsConfigDTO

    var cachedMessages: List<InboxMessage> = listOf()
        get() = synchronized(this) {
            field
        }
        set(value) = synchronized(this) {
            field = value
        }

    val sourceLiveData = MutableLiveData<ReviewsMessageDataSource>()

    override fun create(): DataSource<ReviewsMessageDataSource.ReviewsMessageDataSourceKey, InboxMessage> {
        reviewsCommand.config = config
        val newSource =
            ReviewsMessageDataSource(
                reviewsCommand,
                fetchTimesUtil,
                globalDataRepository,
                cachedMessages
            )
        newSource.onPageLoaded = { messages ->
            this.appendMessagesToCache(messages)
        }
        // postValue lets observers get the new source even when create() runs off the main thread.
        sourceLiveData.postValue(newSource)
        return newSource
    }

    fun clearCache() {
        cachedMessages = listOf()
    }

    fun updateFetchTimes(block: (FetchTimesUtil) -> Unit) {
        block(fetchTimesUtil)
    }

    /**
     * Read and reassignment share one lock so concurrent pages are not lost; cache [a] plus page
     * [b, c] becomes a new list [a, b, c].
     */
    private fun appendMessagesToCache(messages: List<InboxMessage>) = synchronized(this) {
        cachedMessages = cachedMessages + messages
    }
}
