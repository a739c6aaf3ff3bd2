/*
 * Builds a new inbox data source whenever the Paging library asks for one, handing it the shared
 * command, the fetch-times helper and the messages cached so far. Pages that the source fetches
 * from the network are appended to that cache, so a source created after invalidation serves the
 * accumulated list as its first page. After clearCache, the next source fetches from the network
 * again.
 */
package com.nordetia.android.legacy.keywordrollup

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.api.commands.BlockListInboxCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.models.InboxMessage
import javax.inject.Inject

@Deprecated(message = "When Keyword Rollup Activity is converted to not pass data via intents, this class can be deleted and InboxMessageDataSourceFactory.kt can be used instead.")
class KeywordRollupDataSourceFactory @Inject constructor(
    private val blockListInboxCommand: BlockListInboxCommand,
    private val globalDataRepository: GlobalDataRepository,
    val fetchTimesUtil: FetchTimesUtil,
) :
    DataSource.Factory<KeywordRollupDataSource.KeywordRollupDataSourceKey, InboxMessage>() {

    /**
     * Must be assigned before the first create call, which applies it to the command; if it is
     * unset, reading it throws.
     */
    lateinit var config: InboxBlockListConfigDTO

    var cachedMessages: List<InboxMessage>
        get() {
            synchronized(this) {
                return _cachedMessages
            }
        }
        set(value) {
            synchronized(this) {
                _cachedMessages = value
            }
        }

    private var _cachedMessages: List<InboxMessage> = emptyList()

    /**
     * Holds the most recently created source so callers can reach it, for example to read its
     * loading state.
     */
    val sourceLiveData = MutableLiveData<KeywordRollupDataSource>()

    override fun create(): DataSource<KeywordRollupDataSource.KeywordRollupDataSourceKey, InboxMessage> {
        blockListInboxCommand.setConfig(config)
        val dataSource = KeywordRollupDataSource(
            blockListInboxCommand,
            fetchTimesUtil,
            globalDataRepository,
            cachedMessages
        )
        dataSource.onPageLoaded = { messages ->
            appendMessagesToCache(messages)
        }
        sourceLiveData.postValue(dataSource)
        return dataSource
    }

    fun clearCache() {
        cachedMessages = emptyList()
    }

    fun updateFetchTimes(block: (FetchTimesUtil) -> Unit) {
        block.invoke(fetchTimesUtil)
    }

    private fun appendMessagesToCache(messages: List<InboxMessage>) {
        synchronized(this) {
            // The += both reads and writes the property, and holding the lock across both steps
            // stops concurrent appends from losing a page; the accessors' own locks are reentrant.
            cachedMessages += messages
        }
    }
}
