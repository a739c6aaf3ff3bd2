/*
 * Pages inbox messages for keyword rollup. The first load reuses the messages it was given when
 * there are any. Otherwise it requests a page through the shared BlacklistedInboxCommand, and
 * later loads request older pages keyed by a before/since window. After every page, getNextPageKey
 * feeds the messages to the shared FetchTimesUtil and reads the next window from it, so that
 * object's state carries across loads and across sources. Progress is posted to dataLoadingState,
 * and fetched pages go to onPageLoaded for the factory to cache.
 */
package com.nordetia.android.keywordrollup

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.adapters.util.FetchTimesUtil
import com.nordetia.android.api.commands.BlacklistedInboxCommand
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.InboxResult
import io.reactivex.Single
import timber.log.Timber

@Deprecated(message = "When Keyword Rollup Activity is converted to not pass data via intents, this class can be deleted and InboxMessageDataSource.kt can be used instead.")
class KeywordRollupDataSource(
	private val blacklistedInboxCommand: BlacklistedInboxCommand,
	private val inboxFetchTimes: FetchTimesUtil,
	private val globalDataRepository: GlobalDataRepository,
	private val cachedMessages: List<InboxMessage>
): PageKeyedDataSource<KeywordRollupDataSource.KeywordRollupDataSourceKey, InboxMessage>() {

	val dataLoadingState = MutableLiveData<PagingStatus>()
	/**
	 * Called with each page fetched from the network but not with the cached messages, so the
	 * factory's cache never receives those twice.
	 */
	var onPageLoaded: (messages: List<InboxMessage>) -> Unit = {}

	override fun loadInitial(
		params: LoadInitialParams<KeywordRollupDataSourceKey>,
		callback: LoadInitialCallback<KeywordRollupDataSourceKey, InboxMessage>
	) {
		Timber.d("Loading initial Inbox Messages...")

		if (cachedMessages.isNotEmpty()) {
			dataLoadingState.postValue(PagingStatus.LOADED)
			val nextPageKey = getNextPageKey(cachedMessages)
			callback.onResult(cachedMessages, null, nextPageKey)
		} else {
			// Cache was empty so we're loading the first messages and there might be more
			dataLoadingState.postValue(PagingStatus.LOADING_FIRST)
			// The starting window is read straight from the shared fetch times, which the
			// factory's updateFetchTimes can set before this runs.
			val key = KeywordRollupDataSourceKey(before = inboxFetchTimes.before, since = inboxFetchTimes.since)
			getResponseSingle(blacklistedInboxCommand, key)
			.subscribe({ result ->
				dataLoadingState.postValue(PagingStatus.LOADED)

				val nextKey = getNextPageKey(result.messages)
				callback.onResult(result.messages, null, nextKey)

				onPageLoaded(result.messages)
			}, { e ->
				dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
				Timber.e(e,"Failed to fetch more inbox messages")
				// An empty page with a null next key ends paging, so loadAfter is never reached
				// after a failed first load.
				callback.onResult(emptyList(), null, null)
			})
		}
	}

	override fun loadAfter(
		params: LoadParams<KeywordRollupDataSourceKey>,
		callback: LoadCallback<KeywordRollupDataSourceKey, InboxMessage>
	) {
		Timber.d("Loading more Inbox Messages...")
		dataLoadingState.postValue(PagingStatus.LOADING)

		val before = params.key.before
		val since = params.key.since

		// For example, if a page leaves since at 500 and before at 400, the window is empty. An
		// empty result with a null next key tells the paging library there are no more pages.
		if (since > before) {
			// "since" is past "before", so we've reached the end and don't need to make a request
			dataLoadingState.postValue(PagingStatus.LOADED)
			callback.onResult(arrayListOf(), null)
			return
		}

		val key = KeywordRollupDataSourceKey(before = before, since = since)
		getResponseSingle(blacklistedInboxCommand, key)
		.subscribe({ result ->
			dataLoadingState.postValue(PagingStatus.LOADED)

			val nextKey = getNextPageKey(result.messages)

			onPageLoaded(result.messages)
			callback.onResult(result.messages, nextKey)
		}, { e ->
			dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
			Timber.e(e,"Failed to fetch more inbox messages")
			callback.onResult(emptyList(), null)
		})
	}

	/**
	 * Takes only the first GlobalData emission; an observable that completes without one becomes
	 * an error for the caller's error branch. Session values and the key are written into the
	 * shared command before the request is built, so its fields hold whatever the latest request
	 * set.
	 */
	private fun getResponseSingle(
		inboxCommand: BlacklistedInboxCommand, nextPageKey: KeywordRollupDataSourceKey
	): Single<InboxResult> = globalDataRepository.globalDataObservable().firstOrError()
												 .flatMap { globalData: GlobalData ->
													 inboxCommand.apply {
														 accessToken = globalData.accessToken
														 groupId = globalData.currentGroupId
														 excludedNetworks = globalData.currentGroup.excludedFromInboxNetworkIds
														 before = nextPageKey.before
														 since = nextPageKey.since
													 }.getApiRequestSingle(1)
												 }

	/**
	 * The key is read from the shared FetchTimesUtil after update, so it depends on that object's
	 * earlier state as well as on these messages.
	 */
	private fun getNextPageKey(messages: List<InboxMessage>): KeywordRollupDataSourceKey {
		// Update since and before keys from the given messages
		inboxFetchTimes.update(messages)
		return KeywordRollupDataSourceKey(before = inboxFetchTimes.before, since = inboxFetchTimes.since)
	}

	override fun loadBefore(params: LoadParams<KeywordRollupDataSourceKey>, callback: LoadCallback<KeywordRollupDataSourceKey, InboxMessage>) {
		// Only older pages are loaded; nothing is prepended.
	}

	class KeywordRollupDataSourceKey(val before: Long, val since: Long)
}
