/*
 * Serves inbox messages to the Paging library in forward-only pages keyed by a before/since pair.
 * The first load returns the cached list passed in if there is one; otherwise it requests a page
 * through the block-list inbox command. Each page's messages are fed into the shared fetch-times
 * helper, and the helper's before and since values become the next key. Pages fetched from the
 * network are also reported through onPageLoaded.
 */
package com.nordetia.android.legacy.keywordrollup

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.api.commands.BlockListInboxCommand
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.InboxResult
import io.reactivex.Single
import timber.log.Timber

@Deprecated(message = "When Keyword Rollup Activity is converted to not pass data via intents, this class can be deleted and InboxMessageDataSource.kt can be used instead.")
class KeywordRollupDataSource(
    private val blockListInboxCommand: BlockListInboxCommand,
    private val inboxFetchTimes: FetchTimesUtil,
    private val globalDataRepository: GlobalDataRepository,
    private val cachedMessages: List<InboxMessage>,
) :
    PageKeyedDataSource<KeywordRollupDataSource.KeywordRollupDataSourceKey, InboxMessage>() {

    /**
     * Set with postValue from the request callbacks: LOADING_FIRST or LOADING while a page is in
     * flight, then LOADED or an error status carrying a string resource.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()

    /**
     * Called with each page fetched from the network, but not with the cached first page.
     */
    var onPageLoaded: (List<InboxMessage>) -> Unit = {}

    override fun loadBefore(
        params: LoadParams<KeywordRollupDataSourceKey>,
        callback: LoadCallback<KeywordRollupDataSourceKey, InboxMessage>,
    ) {
        // Pages are only loaded forward.
    }

    override fun loadInitial(
        params: LoadInitialParams<KeywordRollupDataSourceKey>,
        callback: LoadInitialCallback<KeywordRollupDataSourceKey, InboxMessage>,
    ) {
        Timber.d("Loading initial Inbox Messages...")
        // Serving the cache skips onPageLoaded, so the cached messages are not reported and
        // appended to the cache a second time.
        if (cachedMessages.isNotEmpty()) {
            // Return the list of cached messages and get the page key
            dataLoadingState.postValue(PagingStatus.LOADED)
            val nextPageKey = getNextPageKey(cachedMessages)
            callback.onResult(cachedMessages, null, nextPageKey)
        } else {
            dataLoadingState.postValue(PagingStatus.LOADING_FIRST)
            // With no cache, the first key is the helper's current before and since, read before
            // any messages update it.
            val nextPageKey = KeywordRollupDataSourceKey(
                inboxFetchTimes.getBefore(),
                inboxFetchTimes.getSince()
            )
            getResponseSingle(blockListInboxCommand, nextPageKey).subscribe(
                { response ->
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    val nextKey = getNextPageKey(response.messages)
                    callback.onResult(response.messages, null, nextKey)
                    onPageLoaded(response.messages)
                },
                { error ->
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    Timber.e(error, "Failed to fetch more inbox messages")
                    // A null next key tells the Paging library that nothing follows, so no
                    // loadAfter runs for this source.
                    callback.onResult(emptyList(), null, null)
                }
            )
        }
    }

    override fun loadAfter(
        params: LoadParams<KeywordRollupDataSourceKey>,
        callback: LoadCallback<KeywordRollupDataSourceKey, InboxMessage>,
    ) {
        Timber.d("Loading more Inbox Messages...")
        dataLoadingState.postValue(PagingStatus.LOADING)
        val currentBefore = params.key.before
        val currentSince = params.key.since

        // A window whose since is past its before is empty; for example, before 100 and since 150
        // ends the list without a request.
        if (currentSince > currentBefore) {
            // We've reached the end of the list.
            dataLoadingState.postValue(PagingStatus.LOADED)
            callback.onResult(ArrayList(), null)
            return
        }

        val nextPageKey = KeywordRollupDataSourceKey(currentBefore, currentSince)
        getResponseSingle(blockListInboxCommand, nextPageKey).subscribe(
            { response ->
                dataLoadingState.postValue(PagingStatus.LOADED)
                val nextKey = getNextPageKey(response.messages)
                onPageLoaded(response.messages)
                callback.onResult(response.messages, nextKey)
            },
            { error ->
                dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                Timber.e(error, "Failed to fetch more inbox messages")
                callback.onResult(emptyList(), null)
            }
        )
    }

    private fun getResponseSingle(
        inboxCommand: BlockListInboxCommand,
        nextPageKey: KeywordRollupDataSourceKey,
    ): Single<InboxResult> {

        // Uses only the first global data emission; if the stream completes without one,
        // firstOrError fails the Single and the caller's error branch runs.
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                inboxCommand.setAccessToken(globalData.accessToken)
                inboxCommand.groupId = globalData.currentGroupId
                inboxCommand.excludedNetworks = globalData.currentGroup.excludedFromInboxNetworkIds
                // The command object is shared, so the window is written just before each request.
                inboxCommand.before = nextPageKey.before
                inboxCommand.since = nextPageKey.since

                inboxCommand.getApiRequestSingle(1)
            }
    }

    /**
     * The next key comes from the helper's state after it takes in this page, not from the
     * messages alone.
     */
    private fun getNextPageKey(messages: List<InboxMessage>): KeywordRollupDataSourceKey {
        inboxFetchTimes.update(messages)
        val before = inboxFetchTimes.getBefore()
        val since = inboxFetchTimes.getSince()

        return KeywordRollupDataSourceKey(before, since)
    }

    class KeywordRollupDataSourceKey(
        val before: Long,
        val since: Long
    )

}
