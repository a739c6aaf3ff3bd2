/*
 * Creates InboxMessageDataSource instances for the paging library. Each one gets the shared
 * InboxCommand, the shared FetchTimesUtil and the messages cached so far. Each source reports
 * fetched pages back through onPageLoaded, which appends them to cachedMessages, so a source
 * created later starts from those messages. config must be set before create runs, because create
 * passes it to the command.
 */
package com.nordetia.android.legacy.inbox.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.api.commands.InboxCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.legacy.models.InboxMessage
import javax.inject.Inject

class InboxMessageDataSourceFactory @Inject constructor(private val inboxCommand: InboxCommand,
                                                        private val globalDataRepository: GlobalDataRepository,
                                                        val fetchTimesUtil: FetchTimesUtil) :
        DataSource.Factory<InboxMessageDataSource.InboxMessageDataSourceKey, InboxMessage>() {

    /**
     * Holds the most recently created source, set with postValue so create can run off the main
     * thread.
     */
    val sourceLiveData = MutableLiveData<InboxMessageDataSource>()
    lateinit var config: InboxConfigDTO

    /**
     * Reads, writes and appends all lock on the factory itself, because pages arrive from request
     * callbacks.
     */
    var cachedMessages: List<InboxMessage> = emptyList()
        get() {
            synchronized(this) {
                return field
            }
        }
        set(value) {
            synchronized(this) {
                field = value
            }
        }

    override fun create(): DataSource<InboxMessageDataSource.InboxMessageDataSourceKey, InboxMessage> {
        inboxCommand.setConfig(config)
        val source = InboxMessageDataSource(inboxCommand,
                fetchTimesUtil,
                globalDataRepository,
                cachedMessages)
        source.onPageLoaded = { appendMessagesToCache(it) }
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * Empties the cache so the next source created fetches its first page instead of reusing old
     * messages.
     */
    fun clearCache() {
        cachedMessages = emptyList()
    }

    /**
     * Gives callers access to the shared fetch times, which the next loadInitial reads when the
     * cache is empty.
     */
    fun updateFetchTimes(block: (FetchTimesUtil) -> Unit) {
        block.invoke(fetchTimesUtil)
    }

    private fun appendMessagesToCache(messages: List<InboxMessage>) {
        synchronized(this) {
            // The += operator builds a new list and reassigns it, so a list already handed to a
            // source stays unchanged.
            cachedMessages += messages
        }
    }
}
