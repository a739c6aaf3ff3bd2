/*
 * Creates a new data source each time paging asks for one, sharing a single command and
 * fetch-times helper among them. It also accumulates every fetched page into a cache, so the next
 * source can start from those messages without a request. config must be set before create runs.
 */
package com.nordetia.android.inbox.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.nordetia.android.adapters.util.FetchTimesUtil
import com.nordetia.android.api.commands.InboxCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.models.InboxMessage
import javax.inject.Inject

class InboxMessageDataSourceFactory @Inject constructor(private val inboxCommand: InboxCommand,
                                                        private val globalDataRepository: GlobalDataRepository,
                                                        val fetchTimesUtil: FetchTimesUtil)
    : DataSource.Factory<InboxMessageDataSource.InboxMessageDataSourceKey, InboxMessage>() {

    lateinit var config: InboxConfigDTO

    /**
     * Each append builds a new list, so a source keeps the list it was given at creation.
     */
    var cachedMessages: List<InboxMessage> = emptyList()
        get() = synchronized(this) { field }
        set(value) {
            synchronized(this) {
                field = value
            }
        }

    val sourceLiveData = MutableLiveData<InboxMessageDataSource>()

    override fun create(): DataSource<InboxMessageDataSource.InboxMessageDataSourceKey, InboxMessage> {
        // Throws if config was never assigned.
        inboxCommand.config = config

        val source = InboxMessageDataSource(inboxCommand, fetchTimesUtil, globalDataRepository, cachedMessages)
        source.onPageLoaded = { messages -> appendMessagesToCache(messages) }

        sourceLiveData.postValue(source)
        return source
    }

    fun clearCache() {
        // Only the cache is emptied; the fetch-times bounds are left as they are.
        cachedMessages = emptyList()
    }

    fun updateFetchTimes(block: FetchTimesUtil.() -> Unit) = fetchTimesUtil.run(block)

    private fun appendMessagesToCache(messages: List<InboxMessage>) {
        // Holding the lock across the read and the write keeps concurrent appends from losing
        // pages; the setter re-entering the same monitor is allowed.
        synchronized(this) {
            cachedMessages = cachedMessages + messages
        }
    }
}
