/*
 * Feeds inbox messages to the paging library one page at a time, keyed by a before/since time
 * window. The first load returns the cached list if it has entries; otherwise it fetches from the
 * server. Later pages come only through loadAfter. Each fetch takes the access token from the
 * first global data emission, fills the shared ReviewsCommand and runs it. Every page's next key
 * comes from the shared FetchTimesUtil after it is updated with that page.
 */
package com.nordetia.android.reviews.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.adapters.util.FetchTimesUtil
import com.nordetia.android.api.commands.ReviewsCommand
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.reviews.repository.ReviewsResult
import io.reactivex.Single
import timber.log.Timber

class ReviewsMessageDataSource(
    private val reviewsCommand: ReviewsCommand,
    private val reviewsFetchTimes: FetchTimesUtil,
    private val globalDataRepository: GlobalDataRepository,
    private val cachedMessages: List<InboxMessage>
) : PageKeyedDataSource<ReviewsMessageDataSource.ReviewsMessageDataSourceKey, InboxMessage>() {

    /**
     * This uses postValue, so the Rx callbacks can set it from any thread.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()
    /**
     * Called with each page fetched from the server, but not with the cached list returned by
     * loadInitial.
     */
    var onPageLoaded: (List<InboxMessage>) -> Unit = {}

    override fun loadInitial(
        params: LoadInitialParams<ReviewsMessageDataSourceKey>,
        callback: LoadInitialCallback<ReviewsMessageDataSourceKey, InboxMessage>
    ) {
        Timber.d("Loading initial Reviews Messages...")
        // Cached content is delivered at once with no previous key, but getNextPageKey still folds
        // it into the fetch times.
        if (cachedMessages.isNotEmpty()) {
            // if they have cached content return it
            dataLoadingState.postValue(PagingStatus.LOADED)
            callback.onResult(cachedMessages, null, getNextPageKey(cachedMessages))
        } else {
            // if not, fetch from server
            dataLoadingState.postValue(PagingStatus.LOADING_FIRST)

            val startingValue =
                ReviewsMessageDataSourceKey(
                    reviewsFetchTimes.before,
                    reviewsFetchTimes.since
                )
            getResponseSingle(reviewsCommand, startingValue).subscribe({
                dataLoadingState.postValue(PagingStatus.LOADED)
                callback.onResult(
                    it.messages,
                    null,
                    getNextPageKey(it.messages)
                )
                onPageLoaded(it.messages)
            },
                {
                dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                Timber.e(it, "Failed to fetch more reviews messages")
                // Even on failure the paging library gets a result: an empty list with no next
                // key, which ends paging.
                callback.onResult(emptyList(), null, null)
            })
        }
    }

    override fun loadBefore(
        params: LoadParams<ReviewsMessageDataSourceKey>,
        callback: LoadCallback<ReviewsMessageDataSourceKey, InboxMessage>
    ) {
        // No-op: paging only moves forward through loadAfter
    }

    override fun loadAfter(
        params: LoadParams<ReviewsMessageDataSourceKey>,
        callback: LoadCallback<ReviewsMessageDataSourceKey, InboxMessage>
    ) {
        Timber.d("Loading more Reviews Messages...")
        dataLoadingState.postValue(PagingStatus.LOADING)
        val before = params.key.before
        val since = params.key.since

        // A window where since is later than before is empty, for example since 200 and before
        // 100, so no request is made; since equal to before is still fetched.
        if (since > before) {
            // empty time range, nothing left to fetch
            dataLoadingState.postValue(PagingStatus.LOADED)
            callback.onResult(ArrayList(), null)
        } else {
            val nextKey = ReviewsMessageDataSourceKey(before, since)
            getResponseSingle(reviewsCommand, nextKey).subscribe({
                dataLoadingState.postValue(PagingStatus.LOADED)
                val nextPageKey = getNextPageKey(it.messages)
                onPageLoaded(it.messages)
                callback.onResult(it.messages, nextPageKey)
            }, {
                dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                Timber.e(it, "Failed to fetch more reviews messages")
                callback.onResult(emptyList(), null)
            })
        }
    }

    private fun getResponseSingle(
        reviewsCommand: ReviewsCommand,
        nextPageKey: ReviewsMessageDataSourceKey
    ): Single<ReviewsResult> = globalDataRepository.globalDataObservable()
        .firstOrError()
        .flatMap {
            reviewsCommand.run {
                // The command is shared by every load, so the token and window are set just before
                // each request.
                accessToken = it.accessToken
                before = nextPageKey.before
                since = nextPageKey.since
                return@flatMap getApiRequestSingle(1)
            }
        }

    private fun getNextPageKey(messages: List<InboxMessage>): ReviewsMessageDataSourceKey {
        // The fetch times are updated before they are read, so the key reflects state after this
        // page.
        reviewsFetchTimes.update(messages)
        return ReviewsMessageDataSourceKey(
            reviewsFetchTimes.before,
            reviewsFetchTimes.since
        )
    }

    class ReviewsMessageDataSourceKey(val before: Long, val since: Long)
}
