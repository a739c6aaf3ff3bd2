/*
 * Creates a KeywordRollupDataSource whenever paging needs one. All sources share one command,
 * repository and FetchTimesUtil, and each is seeded with the messages cached so far. Every fetched
 * page is appended to that cache, so a source created after invalidation starts from memory
 * instead of the network. config must be assigned before create runs, or the lateinit access
 * throws.
 */
package com.nordetia.android.keywordrollup

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.nordetia.android.adapters.util.FetchTimesUtil
import com.nordetia.android.api.commands.BlacklistedInboxCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.models.InboxMessage
import javax.inject.Inject

@Deprecated(message = "When Keyword Rollup Activity is converted to not pass data via intents, this class can be deleted and InboxMessageDataSourceFactory.kt can be used instead.")
class KeywordRollupDataSourceFactory
@Inject constructor(
	private val blacklistedInboxCommand: BlacklistedInboxCommand,
	private val globalDataRepository: GlobalDataRepository,
	val fetchTimesUtil: FetchTimesUtil
): DataSource.Factory<KeywordRollupDataSource.KeywordRollupDataSourceKey, InboxMessage>() {

	lateinit var config: InboxBlacklistConfigDTO

	// Reads and writes lock on the factory, the same lock appendMessagesToCache takes. += builds a
	// new list, so a source already holding the old list keeps it unchanged.
	var cachedMessages: List<InboxMessage> = emptyList()
		get() = synchronized(this) {
			field
		}
		set(value) = synchronized(this) {
			field = value
		}

	val sourceLiveData = MutableLiveData<KeywordRollupDataSource>()

	override fun create(): DataSource<KeywordRollupDataSource.KeywordRollupDataSourceKey, InboxMessage> {
		blacklistedInboxCommand.config = config
		val source = KeywordRollupDataSource(blacklistedInboxCommand, fetchTimesUtil, globalDataRepository, cachedMessages)
		source.onPageLoaded = { appendMessagesToCache(it) }
		// postValue lets observers move to the newest source, and so to its loading state.
		sourceLiveData.postValue(source)
		return source
	}

	fun clearCache() {
		cachedMessages = emptyList()
	}

	fun updateFetchTimes(block: FetchTimesUtil.() -> Unit) {
		fetchTimesUtil.block()
	}

	private fun appendMessagesToCache(messages: List<InboxMessage>) {
		synchronized(this) {
			cachedMessages += messages
		}
	}
}
