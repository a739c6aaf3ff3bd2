/*
 * Loads RSS messages page by page for the paging library, moving forward only, since loadBefore
 * does nothing. The first page is fetched with the subscription's fetch action, and each later
 * page uses the next_page action returned with the page before it. Both loads set up the one
 * shared command and then call getResponseSingle, which sets the access token just before the
 * request is sent. Progress and failures are posted to dataLoadingState, so observers can show the
 * loading state separately from the list.
 */
package com.nordetia.android.legacy.feeds.rss.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.legacy.api.commands.RssFeedFetchActionCommand
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.FeedlyMessage
import com.nordetia.android.legacy.models.FeedlyMessagesFetch
import io.reactivex.Single
import timber.log.Timber

class FeedRssDataSource(
    private val rssFeedCommand: RssFeedFetchActionCommand,
    private val config: FeedRssConfigDTO,
    private val globalDataRepository: GlobalDataRepository
) : PageKeyedDataSource<Action, FeedlyMessage>() {

    /**
     * postValue is used because results arrive in Rx callbacks, which may run off the main thread.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()

    override fun loadInitial(
        params: LoadInitialParams<Action>,
        callback: LoadInitialCallback<Action, FeedlyMessage>
    ) {
        Timber.d("Feed: Loading initial Rss messages...")

        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)

        // The page size is set only on the initial load; loadAfter changes only the action on the
        // shared command.
        rssFeedCommand.setAction(config.rssSubscription.actionFetch)
        rssFeedCommand.setLimit(params.requestedLoadSize)

        getResponseSingle()
            .subscribe({ fetch ->
                dataLoadingState.postValue(PagingStatus.LOADED)

                // The previous key is null because no earlier pages are loaded; a null next_page
                // tells the paging library there are no more pages.
                callback.onResult(fetch.messages, null, fetch.actions?.next_page)
            }, { t ->
                Timber.e(t, "Could not fetch initial Rss Messages...")
                dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                // On failure an empty page with no keys is delivered, which ends paging for this
                // source.
                callback.onResult(arrayListOf(), null, null)
            })
    }

    override fun loadBefore(
        params: LoadParams<Action>,
        callback: LoadCallback<Action, FeedlyMessage>
    ) {
        // NOOP
    }

    override fun loadAfter(
        params: LoadParams<Action>,
        callback: LoadCallback<Action, FeedlyMessage>
    ) {
        Timber.d("Feed: Loading older Rss messages...")

        dataLoadingState.postValue(PagingStatus.LOADING)

        // params.key is the next_page action delivered with the previous page.
        rssFeedCommand.setAction(params.key)

        getResponseSingle()
            .subscribe({ fetch ->
                dataLoadingState.postValue(PagingStatus.LOADED)

                callback.onResult(fetch.messages, fetch.actions?.next_page)
            }, { t ->
                Timber.e(t, "Could not fetch initial Rss Messages...")
                dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                // A null next key stops any further loadAfter calls after a failed page.
                callback.onResult(arrayListOf(), null)
            })

    }

    /**
     * firstOrError takes a single snapshot of the global data for each request and fails if the
     * stream completes without emitting.
     */
    private fun getResponseSingle(): Single<FeedlyMessagesFetch> =
        globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                rssFeedCommand.setAccessToken(it.accessToken)
                rssFeedCommand.getApiRequestSingle(0)
            }

}
