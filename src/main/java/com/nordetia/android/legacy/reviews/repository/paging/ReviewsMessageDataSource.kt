/*
 * Feeds a paged reviews list from the reviews API, keyed by a before/since time window. The first
 * load uses cached messages when there are any. Otherwise it fetches the window currently held by
 * the fetch-times helper, and each later page requests the window stored in its key. After every
 * page, the helper is updated with the messages received and its new before/since becomes the next
 * key. Paging ends when the window is inverted, the key stops changing, or a request fails.
 * Progress goes to dataLoadingState, and network pages also go to onPageLoaded.
 */
package com.nordetia.android.legacy.reviews.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.api.commands.ReviewsCommand
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.reviews.repository.ReviewsResult
import io.reactivex.Single
import timber.log.Timber

/**
 * Data source used for the reviews list
 */
class ReviewsMessageDataSource(
    private val reviewsCommand: ReviewsCommand,
    private val reviewsFetchTimes: FetchTimesUtil,
    private val globalDataRepository: GlobalDataRepository,
    private val cachedMessages: List<InboxMessage>
) : PageKeyedDataSource<ReviewsMessageDataSource.ReviewsMessageDataSourceKey, InboxMessage>() {

    /**
     * postValue lets state changes come from any thread, including the subscribe callbacks; states
     * run from LOADING_FIRST or LOADING to LOADED, or to an error carrying the having_data_issues
     * string.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()

    /**
     * Called only for pages delivered from the network, never for cached messages or for the empty
     * pages that end paging; it does nothing by default.
     */
    var onPageLoaded: ((List<InboxMessage>) -> Unit) = { }

    override fun loadInitial(
        params: LoadInitialParams<ReviewsMessageDataSourceKey>,
        callback: LoadInitialCallback<ReviewsMessageDataSourceKey, InboxMessage>
    ) {
        Timber.d("Loading initial Reviews Messages...")
        when {
            // The cached path makes no request, but it still updates the fetch-times helper with
            // the cached messages to get the next key.
            cachedMessages.isNotEmpty() -> {
                dataLoadingState.postValue(PagingStatus.LOADED)
                val nextPageKey = getNextPageKey(cachedMessages)
                // The previous key is null because loadBefore never loads anything.
                callback.onResult(cachedMessages, null, nextPageKey)
            }
            else -> {
                dataLoadingState.postValue(PagingStatus.LOADING_FIRST)
                // The first window comes from the fetch-times helper as it stands, before any
                // update.
                val nextKey = ReviewsMessageDataSourceKey(
                    reviewsFetchTimes.before,
                    reviewsFetchTimes.since
                )
                val responseSingle = getResponseSingle(this.reviewsCommand, nextKey)

                responseSingle.subscribe(
                    { result ->
                        dataLoadingState.postValue(PagingStatus.LOADED)
                        val nextPageKey = getNextPageKey(result.messages)
                        callback.onResult(result.messages, null, nextPageKey)
                        onPageLoaded(result.messages)
                    },
                    { error ->
                        dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                        Timber.e(error, "Failed to fetch more reviews messages")
                        // An empty page with a null next key ends paging for this data source,
                        // with no retry.
                        callback.onResult(emptyList(), null, null)
                    }
                )
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<ReviewsMessageDataSourceKey>,
        callback: LoadCallback<ReviewsMessageDataSourceKey, InboxMessage>
    ) {
        Timber.d("Loading more Reviews Messages...")
        dataLoadingState.postValue(PagingStatus.LOADING)

        // No valid time range left, return an empty page
        val before = params.key.before
        val since = params.key.since
        // An inverted window has nothing left: before=100 and since=150 yield an empty page and a
        // null key, which ends paging; equal values still fetch.
        if (since > before) {
            dataLoadingState.postValue(PagingStatus.LOADED)
            callback.onResult(ArrayList(), null)
            return
        }
        val nextKey = ReviewsMessageDataSourceKey(params.key.before, params.key.since)
        val responseSingle = getResponseSingle(this.reviewsCommand, nextKey)
        responseSingle.subscribe(
            { result ->
                dataLoadingState.postValue(PagingStatus.LOADED)
                val nextPageKey = getNextPageKey(result.messages)
                // Example: with key before=500, since=100, if updating the helper yields 500 and
                // 100 again, both flags are true, the received messages are dropped and paging
                // stops; if either bound changes, the page is delivered.
                val duplicateBefore = nextPageKey != null &&
                    params.key.before == nextPageKey.before
                val duplicateSince = nextPageKey != null &&
                    params.key.since == nextPageKey.since
                if (duplicateBefore && duplicateSince) {
                    // Key did not advance, so there are no more pages
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    callback.onResult(ArrayList(), null)
                } else {
                    onPageLoaded(result.messages)
                    callback.onResult(result.messages, nextPageKey)
                }
            },
            { error ->
                dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                Timber.e(error, "Failed to fetch more reviews messages")
                // On failure, a null next key stops any further loadAfter calls.
                callback.onResult(emptyList(), null)
            }
        )
    }

    // Only forward paging is supported
    override fun loadBefore(
        params: LoadParams<ReviewsMessageDataSourceKey>,
        callback: LoadCallback<ReviewsMessageDataSourceKey, InboxMessage>
    ) {
    }

    /**
     * Takes the first global data value (the Single errors if none arrives) and writes its token
     * and the window onto the shared command before requesting; the command object keeps whatever
     * the latest call set.
     */
    private fun getResponseSingle(
        reviewsCommand: ReviewsCommand,
        nextPageKey: ReviewsMessageDataSourceKey
    ): Single<ReviewsResult> {
        return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
            reviewsCommand.accessToken = globalData.accessToken
            reviewsCommand.before = nextPageKey.before
            reviewsCommand.since = nextPageKey.since
            reviewsCommand.getApiRequestSingle(1)
        }
    }

    /**
     * Updating the shared helper is a side effect, so the helper moves even for pages loadAfter
     * later discards; the key returned reflects its state after the update.
     */
    private fun getNextPageKey(messages: List<InboxMessage>): ReviewsMessageDataSourceKey {
        reviewsFetchTimes.update(messages)

        return ReviewsMessageDataSourceKey(
            reviewsFetchTimes.before,
            reviewsFetchTimes.since
        )
    }

    /**
     * The class has no equals override, so loadAfter compares keys field by field.
     */
    class ReviewsMessageDataSourceKey(val before: Long, val since: Long)
}
