/*
 * Pages RSS feed messages for the Android Paging library, with each page keyed by an Action that
 * points at the next page. Each load first sets the action (and, on the initial load, the limit)
 * on the shared command. getResponseSingle then takes an access token from global data and runs
 * the request. The messages and next_page action are handed to the paging callback. Loading,
 * loaded and error states are posted to dataLoadingState, and paging only moves forward.
 */
package com.nordetia.android.feeds.rss.repository.paging

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.nordetia.android.R
import com.nordetia.android.api.commands.RssFeedFetchActionCommand
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.models.Action
import com.nordetia.android.models.FeedlyMessage
import com.nordetia.android.models.FeedlyMessagesFetch

import io.reactivex.Single

import timber.log.Timber

class FeedRssDataSource(
        private val rssFeedCommand: RssFeedFetchActionCommand,
        private val config: FeedRssConfigDTO,
        private val globalDataRepository: GlobalDataRepository
) : PageKeyedDataSource<Action, FeedlyMessage>() {

    /**
     * Updated with postValue because the Rx callbacks may run off the main thread; observers see
     * only the latest status.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()

    @SuppressLint("CheckResult")
    override fun loadInitial(params: LoadInitialParams<Action>,
                             callback: LoadInitialCallback<Action, FeedlyMessage>) {
        Timber.d("Feed: Loading initial Rss messages...")
        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)
        // The first page starts from the subscription's own fetch action; every later page uses
        // the key returned by the page before it.
        rssFeedCommand.setAction(config.rssSubscription.actionFetch)
        // The limit is assigned only here, so loadAfter reuses the command with whatever limit it
        // already holds.
        rssFeedCommand.limit = params.requestedLoadSize

        getResponseSingle()
                .subscribe({ fetch ->
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    // A null actions or next_page gives a null next key, which tells the paging
                    // library the list has ended.
                    val nextPage = fetch.actions?.next_page
                    val messages = fetch.messages
                    // The previous key is null because loadBefore never loads anything.
                    callback.onResult(messages, null, nextPage)
                }, { e ->
                    Timber.e(e, "Could not fetch initial Rss Messages...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    // On failure the callback still gets an answer: an empty list with null keys,
                    // so no further pages are requested.
                    callback.onResult(ArrayList(), null, null)
                })
    }

    @SuppressLint("CheckResult")
    override fun loadAfter(params: LoadParams<Action>,
                           callback: LoadCallback<Action, FeedlyMessage>) {
        Timber.d("Feed: Loading older Rss messages...")
        dataLoadingState.postValue(PagingStatus.LOADING)
        // This is the next_page action passed as the next key by the previous onResult call.
        val action = params.key
        rssFeedCommand.setAction(action)

        getResponseSingle()
                .subscribe({ fetch ->
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    val nextPage = fetch.actions?.next_page
                    val messages = fetch.messages
                    // nextPage becomes the key for the following loadAfter call.
                    callback.onResult(messages, nextPage)
                }, { e ->
                    Timber.e(e, "Could not fetch initial Rss Messages...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    // A null next key stops appending after an error.
                    callback.onResult(ArrayList(), null)
                })
    }

    override fun loadBefore(params: LoadParams<Action>,
                            callback: LoadCallback<Action, FeedlyMessage>) {
        // no-op
    }

    /**
     * Only the first global data emission is used. If the observable completes empty, firstOrError
     * fails the Single and the caller's error branch runs. The token is copied onto the shared
     * command just before the request is built.
     */
    private fun getResponseSingle(): Single<FeedlyMessagesFetch> {
        return globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData ->
                    rssFeedCommand.accessToken = globalData.accessToken
                    rssFeedCommand.getApiRequestSingle(0)
                }
    }
}
