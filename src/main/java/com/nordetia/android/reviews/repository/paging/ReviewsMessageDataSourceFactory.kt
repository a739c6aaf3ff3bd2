package com.nordetia.android.reviews.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.nordetia.android.adapters.util.FetchTimesUtil
import com.nordetia.android.api.commands.ReviewsCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.reviews.filter.repository.ReviewsConfigDTO
import javax.inject.Inject

/**
 * Creates review message data sources for the current [config], seeding each new
 * source with the messages already loaded by earlier ones.
 */
class ReviewsMessageDataSourceFactory @Inject constructor(
    private val reviewsCommand: ReviewsCommand,
    private val globalDataRepository: GlobalDataRepository,
    val fetchTimesUtil: FetchTimesUtil
) : DataSource.Factory<ReviewsMessageDataSource.ReviewsMessageDataSourceKey, InboxMessage>() {

    /**
     * This must be assigned before the first create(), or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: ReviewsConfigDTO

    // Accumulated messages from all loaded pages (thread-safe for background writes)
    var cachedMessages: List<InboxMessage> = emptyList()
        get() = synchronized(this) { field }
        set(value) = synchronized(this) { field = value }

    // Latest source instance
    val sourceLiveData = MutableLiveData<ReviewsMessageDataSource>()

    override fun create(): DataSource<ReviewsMessageDataSource.ReviewsMessageDataSourceKey, InboxMessage> {
        // Apply the current filter context once per new source
        reviewsCommand.setConfig(config)

        // The source gets a snapshot of the current list. Pages appended later only reach sources
        // created after them.
        val source = ReviewsMessageDataSource(
            reviewsCommand = reviewsCommand,
            fetchTimesUtil = fetchTimesUtil,
            globalDataRepository =globalDataRepository,
            cachedMessages = cachedMessages
        )

        // Cache newly loaded page items as they arrive
        source.setOnPageLoaded { newPageMessages ->
            appendMessagesToCache(newPageMessages)
        }

        // Notify anyone observing the current active source
        sourceLiveData.postValue(source)
        // postValue delivers on the main thread later, so observers may see this source after it
        // is returned.
        return source
    }

    fun clearCache() {
        // The source that already exists keeps the list it was given. Only sources created after
        // this call start empty.
        cachedMessages = emptyList()
    }

    fun updateFetchTimes(block: (FetchTimesUtil) -> Unit) {
        block.invoke(fetchTimesUtil)
    }

    private fun appendMessagesToCache(messages: List<InboxMessage>) {
        synchronized(this) {
            // The lock is reentrant, so the nested synchronized accessors are fine. Holding it
            // across the read and the write keeps two pages that finish together from overwriting
            // each other's append.
            cachedMessages = cachedMessages + messages
        }
    }
}
