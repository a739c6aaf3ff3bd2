/*
 * Loads pages of reviews for the Paging library from a network service, keyed by a pair of
 * before/since timestamps. Refresh and append loads both go through safeFetch, which turns
 * failures other than cancellation into LoadResult.Error, and then through getReviewsResponse,
 * which picks the plain or search endpoint and maps each item to ReviewDataModel. Each fetched
 * list is handed to appendLoadedMessages and then fed into the FetchTimesUtil, whose updated
 * before/since values become the next page key. That FetchTimesUtil is mutable state kept across
 * loads and also reachable through updateFetchTimes, so the order fetch, update timestamps, read
 * key matters.
 */
package com.nordetia.android.reviews.list.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.ConfigOptions.SortOrder
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.data.models.ReviewDataModelMapper
import com.nordetia.android.reviews.data.source.network.ReviewsService
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import timber.log.Timber

class ReviewsPagingSource(
    val reviewsFetchTimes: FetchTimesUtil,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val reviewsService: ReviewsService,
    private val reviewsConfig: ReviewsConfigDTO,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val appendLoadedMessages: suspend (List<ReviewDataModel>) -> Unit,
) : PagingSource<ReviewsPagingSource.ReviewsPagingSourceKey, ReviewDataModel>() {
    override suspend fun load(params: LoadParams<ReviewsPagingSourceKey>): LoadResult<ReviewsPagingSourceKey, ReviewDataModel> {
        // Only Refresh and Append reach the network and are wrapped in safeFetch; a Prepend is
        // answered at once with an empty, keyless page.
        return when (params) {
            is LoadParams.Append -> safeFetch { handleAppendLoad(params) }
            is LoadParams.Refresh -> safeFetch { handleInitialLoad(params) }

            // Ignore prepend loads since there are no messages to prepend
            is LoadParams.Prepend -> LoadResult.Page(
                data = listOf(),
                prevKey = null,
                nextKey = null,
            )
        }
    }

    override fun getRefreshKey(state: PagingState<ReviewsPagingSourceKey, ReviewDataModel>): ReviewsPagingSourceKey? {
        // try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is preferred, and since loaded pages use the key they were fetched with as
            // prevKey, a refresh re-requests the anchor page's own window.
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    /**
     * Every non-cancellation exception ends up as LoadResult.Error, so the Paging library shows an
     * error state instead of the load throwing; only IOException and HttpException are logged.
     */
    private suspend fun safeFetch(
        fetch: suspend () -> LoadResult<ReviewsPagingSourceKey, ReviewDataModel>,
    ): LoadResult<ReviewsPagingSourceKey, ReviewDataModel> {
        try {
            return fetch()
        } catch (e: Exception) {
            // Rethrow as is to not break structured concurrency
            if (e is CancellationException) {
                throw e
            }

            // Soft-fail if it's a network issue
            if (e is IOException || e is HttpException) {
                Timber.e("ReviewsService call failed: $e")
                return LoadResult.Error(e)
            }

            // Other exceptions are returned as errors too, without logging
            return LoadResult.Error(e)
        }
    }

    private suspend fun handleInitialLoad(
        params: LoadParams.Refresh<ReviewsPagingSourceKey>,
    ): LoadResult.Page<ReviewsPagingSourceKey, ReviewDataModel> {
        Timber.d("Loading initial reviews...")

        // A key passed in, such as one from getRefreshKey, wins; otherwise the window starts from
        // whatever FetchTimesUtil currently holds.
        val paginationKey = params.key ?: ReviewsPagingSourceKey(
            before = reviewsFetchTimes.getBefore(),
            since = reviewsFetchTimes.getSince(),
        )

        // Check to see if the user has entered text in the search bar
        val isSearchQuery = reviewsConfig.query.isNotEmpty()

        val messages = getReviewsResponse(
            isSearchQuery = isSearchQuery,
            nextPageKey = paginationKey,
        )
        // This runs before getSincePageKey, so the callback sees the page even when it is empty or
        // when the timestamps are about to move.
        appendLoadedMessages(messages)

        // A non-null prevKey makes the Paging library ask for a prepend, which load answers with
        // an empty page.
        return LoadResult.Page(
            data = messages,
            prevKey = paginationKey,
            nextKey = getSincePageKey(messages),
        )
    }

    private suspend fun handleAppendLoad(
        params: LoadParams.Append<ReviewsPagingSourceKey>,
    ): LoadResult<ReviewsPagingSourceKey, ReviewDataModel> {
        Timber.d("Loading more reviews...")

        val before = params.key.before
        val since = params.key.since

        // If before < since then we've reached the oldest review and can stop
        if (since > before) {
            // For example, a key with before = 100 and since = 200 returns no data and a null
            // nextKey, so no further appends are requested.
            return LoadResult.Page(
                data = listOf(),
                prevKey = null,
                nextKey = null,
            )
        }

        // Check to see if the user has entered text in the search bar

        val isSearchQuery = reviewsConfig.query.isNotEmpty()

        val messages = getReviewsResponse(
            isSearchQuery = isSearchQuery,
            nextPageKey = ReviewsPagingSourceKey(before, since),
        )
        appendLoadedMessages(messages)

        val nextPageKey = getSincePageKey(messages)
        // This stops paging when the fetched page did not move the timestamps, which would
        // otherwise request the same window forever. For example, with key (before 500, since 100)
        // and new key (before 400, since 100), CHRONO_REVERSE ends because since is unchanged,
        // while CHRONO continues because before changed.
        val reachedEnd = when (reviewsConfig.sortOrder) {
            SortOrder.CHRONO -> params.key == nextPageKey
            SortOrder.CHRONO_REVERSE -> params.key.since == nextPageKey.since
        }
        return if (reachedEnd) {
            LoadResult.Page(
                data = messages,
                prevKey = params.key,
                nextKey = null,
            )
        } else {
            LoadResult.Page(
                data = messages,
                prevKey = params.key,
                nextKey = nextPageKey,
            )
        }
    }

    /**
     * This mutates the shared FetchTimesUtil, so calling it twice or from another load changes
     * later keys; the returned key reflects its state after the update, not just this page.
     */
    private fun getSincePageKey(messages: List<ReviewDataModel>): ReviewsPagingSourceKey {
        // updateTimestampsFrom updates the FetchTimesUtil since and before timestamps.
        // This allows us to determine the next page key
        reviewsFetchTimes.updateTimestampsFrom(messages)
        return ReviewsPagingSourceKey(before = reviewsFetchTimes.getBefore(), since = reviewsFetchTimes.getSince())
    }

    private suspend fun getReviewsResponse(isSearchQuery: Boolean, nextPageKey: ReviewsPagingSourceKey): List<ReviewDataModel> {
        // A missing group id or token throws IllegalStateException, which safeFetch returns as
        // LoadResult.Error without logging.
        val groupId = groupRepository.getSelectedGroupId() ?: throw IllegalStateException("Missing group id, user may not be logged in")
        val authToken = userRepository.getAccessToken() ?: throw IllegalStateException("Missing access token, user may not be logged in")

        val tagIds = reviewsConfig.enabledTags.map { it.id.toString() }
        // Intersection only matters with two or more tags, so with zero or one enabled tag false
        // is sent whatever the config says.
        val tagIntersection = if (tagIds.size > 1) {
            reviewsConfig.tagIntersection
        } else {
            false
        }

        val networkIds = reviewsConfig.enabledNetworks.map { it.id.toString() }
        val reviewRatingFilters = reviewsConfig.enabledRatingTypes
            .map { it.value }

        // A new mapper is built on each fetch and gets the Crashlytics instance.
        val reviewDataModelMapper = ReviewDataModelMapper(firebaseCrashlytics)
        // A non-empty query selects the search endpoint; both calls send the same filters and
        // window, and the search call also sends the query.
        val messages = if (!isSearchQuery) {
            reviewsService.getReviews(
                groupId = groupId,
                accessToken = authToken,
                before = nextPageKey.before,
                since = nextPageKey.since,
                networkIds = networkIds,
                ratingType = reviewRatingFilters,
                tagId = tagIds,
                untagged = reviewsConfig.untagged,
                tagIntersection = tagIntersection,
                completed = reviewsConfig.showCompleted,
                sortOrderName = reviewsConfig.sortOrder.name,
            )
        } else {
            reviewsService.getReviewsFromSearchQuery(
                groupId = groupId,
                accessToken = authToken,
                before = nextPageKey.before,
                since = nextPageKey.since,
                networkIds = networkIds,
                ratingType = reviewRatingFilters,
                tagId = tagIds,
                untagged = reviewsConfig.untagged,
                tagIntersection = tagIntersection,
                completed = reviewsConfig.showCompleted,
                sortOrderName = reviewsConfig.sortOrder.name,
                searchQuery = reviewsConfig.query,
            )
        }.data.map { reviewDataModelMapper.map(it) }
        return messages
    }

    /**
     * Lets callers change the shared timestamps, which affects the default key of the next refresh
     * without a key and every key derived afterwards.
     */
    fun updateFetchTimes(block: (FetchTimesUtil) -> Unit) {
        block(reviewsFetchTimes)
    }

    /**
     * Being a data class, equality compares both timestamps, which the CHRONO end check relies on.
     */
    data class ReviewsPagingSourceKey(
        val before: Long,
        val since: Long,
    )
}
