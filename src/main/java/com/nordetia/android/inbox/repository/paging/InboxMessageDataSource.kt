/*
 * Pages inbox messages forward through a before/since time window for the Paging library. The
 * first load uses the messages passed to the constructor when there are any. Otherwise it fetches
 * a page by taking the first item from the global data repository and copying its access token and
 * the window bounds onto the shared command. After each page, the fetch-times helper is updated
 * with that page's messages, and its new bounds become the next key. Fetched pages are also handed
 * to onPageLoaded, and progress and errors are posted to dataLoadingState.
 */
package com.nordetia.android.inbox.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.adapters.util.FetchTimesUtil
import com.nordetia.android.api.commands.InboxCommand
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.InboxResult
import io.reactivex.Single
import io.reactivex.functions.Consumer
import timber.log.Timber

class InboxMessageDataSource(private val inboxCommand: InboxCommand,
                             private val inboxFetchTimes: FetchTimesUtil,
                             private val globalDataRepository: GlobalDataRepository,
                             private val cachedMessages: List<InboxMessage>) : PageKeyedDataSource<InboxMessageDataSource.InboxMessageDataSourceKey, InboxMessage>() {

    /**
     * Written with postValue because the Rx success and error consumers may run off the main
     * thread.
     */
    val dataLoadingState: MutableLiveData<PagingStatus> = MutableLiveData()
    /**
     * Called only for pages fetched from the API, never for the cached first page or on failure;
     * the default does nothing.
     */
    var onPageLoaded: ((List<InboxMessage>) -> Unit) = {}

    override fun loadInitial(params: LoadInitialParams<InboxMessageDataSourceKey>, callback: LoadInitialCallback<InboxMessageDataSourceKey, InboxMessage>) {
        Timber.d("Loading initial Inbox Messages...")
        // Use cached if available, else fetch from API
        if (cachedMessages.isNotEmpty()) {
            dataLoadingState.postValue(PagingStatus.LOADED)
            // There is no previous key, and the next key comes from getNextPageKey, which also
            // feeds the cached messages into inboxFetchTimes.
            callback.onResult(cachedMessages, null, getNextPageKey(cachedMessages))
        } else {
            dataLoadingState.postValue(PagingStatus.LOADING_FIRST)
            // The first fetch uses whatever bounds the fetch-times helper holds now.
            val nextPageKey = InboxMessageDataSourceKey(inboxFetchTimes.getBefore(), inboxFetchTimes.getSince())
            getResponseSingle(inboxCommand, nextPageKey).subscribe(
                    Consumer { result ->
                        dataLoadingState.postValue(PagingStatus.LOADED)
                        val updatedNextPageKey = getNextPageKey(result.messages)
                        // Here the page goes to the callback before onPageLoaded runs; loadAfter
                        // does the two in the opposite order.
                        callback.onResult(result.messages, null, updatedNextPageKey)
                        onPageLoaded(result.messages)
                    },
                    Consumer { t: Throwable ->
                        dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                        Timber.e(t, "Failed to fetch more inbox messages")
                        // A null next key tells the Paging library there are no more pages, so a
                        // failed first load ends the list.
                        callback.onResult(emptyList(), null, null)
                    }
            )
        }
    }

    override fun loadAfter(params: LoadParams<InboxMessageDataSourceKey>, callback: LoadCallback<InboxMessageDataSourceKey, InboxMessage>) {
        Timber.d("Loading more Inbox Messages...")
        dataLoadingState.postValue(PagingStatus.LOADING)

        val before = params.key.before
        val since = params.key.since
        when {
            // For example, before = 1000 and since = 1200 ends paging with an empty page; equal
            // values still fetch.
            since > before -> {
                // We've exhausted our query window, we can end paging here
                dataLoadingState.postValue(PagingStatus.LOADED)
                // Omitting the next key stops any further loadAfter calls on this source.
                callback.onResult(ArrayList(), null)
            }
            else -> {
                val nextPageKey = InboxMessageDataSourceKey(before, since)
                getResponseSingle(inboxCommand, nextPageKey).subscribe(
                        Consumer { result ->
                            dataLoadingState.postValue(PagingStatus.LOADED)
                            val updatedNextPageKey = getNextPageKey(result.messages)
                            onPageLoaded(result.messages)
                            callback.onResult(result.messages, updatedNextPageKey)
                        },
                        Consumer { t: Throwable ->
                            dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                            Timber.e(t, "Failed to fetch more inbox messages")
                            // On failure the next key is null, so this source stops paging.
                            callback.onResult(emptyList(), null)
                        }
                )
            }
        }
    }

    /**
     * The callback is never invoked, so no page is ever loaded ahead of the first one.
     */
    override fun loadBefore(params: LoadParams<InboxMessageDataSourceKey>, callback: LoadCallback<InboxMessageDataSourceKey, InboxMessage>) {
        // Don't need to handle this one
    }

    /**
     * firstOrError takes the first global data emission and fails if the stream completes without
     * one. The command's fields are overwritten right before each request, so every call
     * reconfigures the same shared instance.
     */
    private fun getResponseSingle(inboxCommand: InboxCommand, nextPageKey: InboxMessageDataSourceKey): Single<InboxResult> {
        return globalDataRepository
                .globalDataObservable()
                .firstOrError()
                .flatMap {
                    inboxCommand.accessToken = it.accessToken
                    inboxCommand.before = nextPageKey.before
                    inboxCommand.since = nextPageKey.since
                    inboxCommand.getApiRequestSingle(1)
                }
    }

    /**
     * This has a side effect: the helper absorbs the messages first, and the key is then read from
     * its updated bounds.
     */
    private fun getNextPageKey(messages: List<InboxMessage>): InboxMessageDataSourceKey {
        inboxFetchTimes.update(messages)

        return InboxMessageDataSourceKey(inboxFetchTimes.getBefore(), inboxFetchTimes.getSince())
    }

    // We need to hold onto the next before and since epochs for our api calls
    class InboxMessageDataSourceKey(val before: Long, val since: Long)
}
