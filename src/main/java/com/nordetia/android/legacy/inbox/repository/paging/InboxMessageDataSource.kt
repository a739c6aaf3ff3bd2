/*
 * Loads inbox messages page by page for the Android paging library, with each page bounded by a
 * before/since time pair. loadInitial returns a non-empty cached list at once; otherwise it builds
 * the first key from FetchTimesUtil and fetches. loadAfter keeps fetching with the key produced by
 * the previous page. Every page, cached or fetched, goes through getNextPageKey, which updates the
 * shared FetchTimesUtil and reads the next key from it. Status goes out through dataLoadingState,
 * and fetched pages are handed to onPageLoaded so the owner can keep them.
 */
package com.nordetia.android.legacy.inbox.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.api.commands.InboxCommand
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.InboxResult
import io.reactivex.Single
import timber.log.Timber

class InboxMessageDataSource(private val inboxCommand: InboxCommand,
                             private val inboxFetchTimes: FetchTimesUtil,
                             private val globalDataRepository: GlobalDataRepository,
                             private val cachedMessages: List<InboxMessage>) :
        PageKeyedDataSource<InboxMessageDataSource.InboxMessageDataSourceKey, InboxMessage>() {

    /**
     * Updated only with postValue, which works from any thread; several quick posts may be merged,
     * so observers may see only the last one.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()
    /**
     * Called with each page fetched from the network; cached messages served by loadInitial,
     * failed loads and the empty page that ends loadAfter are not passed to it.
     */
    var onPageLoaded: (List<InboxMessage>) -> Unit = {}

    override fun loadInitial(params: LoadInitialParams<InboxMessageDataSourceKey>,
                             callback: LoadInitialCallback<InboxMessageDataSourceKey, InboxMessage>) {
        Timber.d("Loading initial Inbox Messages...")
        // A non-empty cache becomes the first page without any request, but getNextPageKey still
        // runs over it so the fetch times are updated from those messages before the next key is
        // read.
        if(!cachedMessages.isEmpty()) {
            dataLoadingState.postValue(PagingStatus.LOADED)
            val nextPageKey = getNextPageKey(cachedMessages)
            // The previous key is null because loadBefore never loads anything.
            callback.onResult(cachedMessages, null, nextPageKey)
            return
        }
        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)
        // The first key comes from the current fetch times, which updateFetchTimes or earlier
        // pages may have changed.
        InboxMessageDataSourceKey(inboxFetchTimes.getBefore(), inboxFetchTimes.getSince()).let { key ->
            getResponseSingle(inboxCommand, key).subscribe(
                    { inboxResult ->
                        dataLoadingState.postValue(PagingStatus.LOADED)
                        val nextPageKey = getNextPageKey(inboxResult.messages)
                        callback.onResult(inboxResult.messages, null, nextPageKey)
                        onPageLoaded(inboxResult.messages)
                    },
                    { throwable ->
                        dataLoadingState.postValue(PagingStatus.Companion.error(R.string.having_data_issues))
                        Timber.e(throwable, "Failed to fetch more inbox messages")
                        // On failure the error status is posted and an empty first page with no
                        // next key is delivered, so no loadAfter follows.
                        callback.onResult(emptyList(), null, null)
                    }
            )
        }
    }

    override fun loadAfter(params: LoadParams<InboxMessageDataSourceKey>,
                           callback: LoadCallback<InboxMessageDataSourceKey, InboxMessage>) {
        Timber.d("Loading more Inbox Messages...")
        dataLoadingState.postValue(PagingStatus.LOADING)
        val before = params.key.before
        val since = params.key.since
        // A window whose since is later than its before is empty, for example before = 100 and
        // since = 150, so an empty page with a null key ends paging without a request.
        if(since > before) {
            dataLoadingState.postValue(PagingStatus.LOADED)
            callback.onResult(ArrayList(), null)
            return
        }
        InboxMessageDataSourceKey(before, since).let { key ->
            getResponseSingle(inboxCommand, key).subscribe(
                    { inboxResult ->
                        dataLoadingState.postValue(PagingStatus.LOADED)
                        // Computing the key also updates the shared fetch times with this page,
                        // even when the page turns out to be the last one.
                        val nextPageKey = getNextPageKey(inboxResult.messages)
                        // If the next pageToLoad key is the same as the current key then we've
                        // loaded all of the data.
                        if ((nextPageKey.before == params.key.before)
                                && (nextPageKey.since == params.key.since)) {
                            dataLoadingState.postValue(PagingStatus.LOADED)
                            callback.onResult(ArrayList(), null)
                        } else {
                            // onPageLoaded runs before the callback, so the owner's cache already
                            // holds the page when paging receives it.
                            onPageLoaded(inboxResult.messages)
                            callback.onResult(inboxResult.messages, nextPageKey)
                        }
                    },
                    { throwable ->
                        dataLoadingState.postValue(PagingStatus.Companion.error(R.string.having_data_issues))
                        Timber.e(throwable, "Failed to fetch more inbox messages")
                        // As in loadInitial, a failure ends paging with an empty page and a null
                        // key.
                        callback.onResult(emptyList(), null)
                    }
            )
        }
    }

    override fun loadBefore(params: LoadParams<InboxMessageDataSourceKey>,
                            callback: LoadCallback<InboxMessageDataSourceKey, InboxMessage>) {
        // Nothing is loaded before the initial page.
    }

    private fun getResponseSingle(inboxCommand: InboxCommand,
                                  nextPageKey: InboxMessageDataSourceKey): Single<InboxResult> {
        // Takes the first global data emitted, or errors if the observable completes without one,
        // and uses its access token for the request.
        return globalDataRepository.globalDataObservable()
                .firstOrError().flatMap { globalData ->
                    inboxCommand.apply {
                        this.setAccessToken(globalData.accessToken)
                        before = nextPageKey.before
                        since = nextPageKey.since
                    }.getApiRequestSingle(1)
                }
    }

    /**
     * FetchTimesUtil keeps its state across calls and across sources, because the factory passes
     * the same instance to each source it creates.
     */
    private fun getNextPageKey(messages: List<InboxMessage>): InboxMessageDataSourceKey {
        inboxFetchTimes.update(messages)
        return InboxMessageDataSourceKey(inboxFetchTimes.getBefore(), inboxFetchTimes.getSince())
    }


    /**
     * This is a plain class without an equals override, which is why loadAfter compares keys field
     * by field.
     */
    class InboxMessageDataSourceKey(val before: Long, val since: Long)
}
