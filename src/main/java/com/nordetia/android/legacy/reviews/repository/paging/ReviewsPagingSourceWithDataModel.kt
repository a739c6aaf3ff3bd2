package com.nordetia.android.legacy.reviews.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.data.model.ReviewDataModel
import com.nordetia.android.reviews.data.model.ReviewDataModelMapper
import com.nordetia.android.reviews.data.source.network.ReviewsService
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * A `PagingSource` implementation for paginating reviews.
 *
 * This paging source handles the loading of reviews for paging purposes. It integrates with the
 * `ReviewsService` to retrieve reviews from the server, caching them as needed. The class also
 * manages the fetch times for reviews and handles both initial and append load scenarios.
 *
 * @property reviewsFetchTimes A utility to manage timestamps related to fetched reviews.
 * @property groupRepository Repository to fetch the selected group ID.
 * @property userRepository Repository to fetch the user's access token.
 * @property reviewsService The service interface used to perform network requests to fetch reviews.
 * @property reviewsConfig The configuration that includes filters and settings for reviews.
 * @property firebaseCrashlytics For logging and crash reporting.
 */

class ReviewsPagingSourceWithDataModel(
    val reviewsFetchTimes: FetchTimesUtil,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val reviewsService: ReviewsService,
    private val reviewsConfig: ReviewsConfigDTO,
    private val firebaseCrashlytics: FirebaseCrashlytics,

) : PagingSource<ReviewsPagingSourceWithDataModel.ReviewsPagingSourceKey, ReviewDataModel>() {
    var cachedMessages: List<ReviewDataModel> = emptyList()
        get() = synchronized(this) { field }
        set(value) = synchronized(this) { field = value }

    /**
     * Loads pages of reviews for Paging Library.
     *
     * @param params Parameters for loading the data, including the load type and key.
     * @return A `LoadResult` containing the loaded reviews or an error if the load fails.
     */

    override suspend fun load(params: LoadParams<ReviewsPagingSourceKey>): LoadResult<ReviewsPagingSourceKey, ReviewDataModel> =
        when (params) {
            is LoadParams.Prepend -> LoadResult.Page(emptyList(), null, null)
            is LoadParams.Append -> safeFetch { handleAppendLoad(params) }
            is LoadParams.Refresh -> safeFetch { handleInitialLoad() }
        }

    /**
     * Performs a network request to fetch reviews and handles errors.
     *
     * @param fetch A suspending lambda to fetch the pages.
     * @return A `LoadResult` representing the success or failure of the fetch.
     */
    private suspend fun safeFetch(
        fetch: suspend () -> LoadResult<ReviewsPagingSourceKey, ReviewDataModel>
    ): LoadResult<ReviewsPagingSourceKey, ReviewDataModel> = try {
        fetch()
    } catch (e: Exception) {
        // Cancellation is rethrown so that coroutine cancellation still propagates and is never
        // turned into a LoadResult.Error.
        if (e is CancellationException) throw e
        // Network and HTTP failures are logged. Every other exception, including the
        // IllegalStateException for a missing group id or token, also becomes LoadResult.Error and
        // is not logged.
        if (e is IOException || e is HttpException) {
            Timber.e("ReviewsService call failed: $e")
            LoadResult.Error(e)
        } else {
            LoadResult.Error(e)
        }
    }

    /**
     * Handles the initial load of reviews, returning the cached reviews when there are any.
     *
     * @return A `LoadResult` with the initial load of reviews.
     */

    private suspend fun handleInitialLoad(): LoadResult<ReviewsPagingSourceKey, ReviewDataModel> {
        Timber.d("Loading initial reviews...")
        // A refresh replays every cached review as one page and sends no network request. The next
        // key comes from the fetch times after they are updated from that list, so append
        // continues from where the cache ends.
        return if (cachedMessages.isNotEmpty()) {
            LoadResult.Page(
                data = cachedMessages,
                nextKey = getSincePageKey(cachedMessages),
                prevKey = null
            )
        } else {
            val page = ReviewsPagingSourceKey(
                before = reviewsFetchTimes.before,
                since = reviewsFetchTimes.since
            )
            // A non-empty query switches the request to the search endpoint.
            val isQuery = reviewsConfig.query.isNotEmpty()
            val reviews = getReviewsResponse(isQuery, page)
            appendMessagesToCache(reviews)

            LoadResult.Page(
                data = reviews,
                nextKey = getSincePageKey(reviews),
                prevKey = null
            )
        }
    }

    /**
     * Handles the load of reviews when appending additional data.
     *
     * @param params The parameters for the append load.
     * @return A `LoadResult` containing the appended reviews.
     */
    private suspend fun handleAppendLoad(
        params: LoadParams.Append<ReviewsPagingSourceKey>
    ): LoadResult<ReviewsPagingSourceKey, ReviewDataModel> {
        Timber.d("Loading more reviews...")
        val before = params.key.before
        val since = params.key.since

        // Check to ensure fetches take place in the correct direction (backward)
        if (since > before) {
            // With a null nextKey, Paging requests no further appends.
            return LoadResult.Page(emptyList(), null, null)
        }

        val isQuery = reviewsConfig.query.isNotEmpty()
        val nextPageKey = ReviewsPagingSourceKey(before, since)
        val reviews = getReviewsResponse(isQuery, nextPageKey)
        val sincePageKey = getSincePageKey(reviews)
        // Reaching the end is detected when the key rebuilt from the fetch times after this fetch
        // equals the key that was requested, so a fetch that leaves the timestamps unchanged ends
        // paging. This rests on the data-class equality of ReviewsPagingSourceKey.
        val isItemLoadFinished = params.key == sincePageKey

        // Each appended page is added to the cache so that the next refresh can serve all loaded
        // reviews from memory.
        appendMessagesToCache(reviews)

        return if (isItemLoadFinished) {
            LoadResult.Page(
                data = reviews,
                nextKey = null,
                prevKey = null
            )
        } else {
            LoadResult.Page(
                data = reviews,
                nextKey = sincePageKey,
                prevKey = null,
            )
        }
    }

    /**
     * Updates the fetch timestamps with new data and generates a new pagination key.
     *
     * @param reviews The reviews to extract timestamps from.
     * @return A new `ReviewsPagingSourceKey` with updated fetch times.
     */
    private fun getSincePageKey(
        reviews: List<ReviewDataModel>
    ): ReviewsPagingSourceKey {
        // This updates the shared reviewsFetchTimes as a side effect, so it must run only once per
        // fetched list. Later pages are built from these mutated before and since values.
        reviewsFetchTimes.updateTimestampsFrom(reviews)

        val before = reviewsFetchTimes.before
        val since = reviewsFetchTimes.since

        return ReviewsPagingSourceKey(before, since)
    }

    data class ReviewsPagingSourceKey(val before: Long, val since: Long)

    override fun getRefreshKey(state: PagingState<ReviewsPagingSourceKey, ReviewDataModel>): ReviewsPagingSourceKey? {
        /**
         * The refresh key is the prevKey of the page nearest the anchor, falling back to its
         * nextKey. Since prevKey is always null here, this is in effect the nextKey. With no
         * anchor position the result is null.
         */
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey ?: closestPage.nextKey
            }
        }
    }

    /**
     * After clearing, the next refresh goes to the network instead of replaying reviews from
     * memory.
     */
    fun clearCache() {
        cachedMessages = emptyList()
    }

    private fun appendMessagesToCache(messages: List<ReviewDataModel>) {
        // The read and the write of cachedMessages share one lock here, so two concurrent appends
        // cannot overwrite each other's additions.
        synchronized(this) {
            cachedMessages += messages
        }
    }

    private suspend fun getReviewsResponse(
        isQuery: Boolean,
        page: ReviewsPagingSourceKey
    ): List<ReviewDataModel> {
        // A missing group id or access token throws here, and safeFetch turns that into
        // LoadResult.Error.
        val groupID = groupRepository.getSelectedGroupId() ?: throw IllegalStateException("Missing group id, user may not be logged in")
        val accessToken = userRepository.getAccessToken() ?: throw IllegalStateException("Missing access token, user may not be logged in")
        val tagIds = reviewsConfig.enabledTags.map { it.id.toString() }
        // The intersection flag is sent only when two or more tags are enabled. With zero or one
        // tag it is always false.
        val tagsIntersection = if (tagIds.size > 1) reviewsConfig.tagIntersection else false
        val networkIds = reviewsConfig.enabledNetworks.map { it.id.toString() }
        val ratingTypesIds = reviewsConfig.enabledRatingTypes.map { it.value }

        val mapper = ReviewDataModelMapper(firebaseCrashlytics)
        // Both endpoints get the same filters. The search endpoint is used only when the
        // configured query is non-empty and also receives that query.
        val response = if (!isQuery) {
            reviewsService.getReviews(
                groupID,
                accessToken,
                before = page.before,
                since = page.since,
                networkIds = networkIds,
                ratingTypes = ratingTypesIds,
                tagIds = tagIds,
                untagged = reviewsConfig.untagged,
                tagsIntersection = tagsIntersection,
                isResponseCompleted = reviewsConfig.showCompleted,
                orderBy = reviewsConfig.sortOrder.name
            )
        } else {
            reviewsService.getReviewsFromSearchQuery(
                groupID,
                accessToken,
                before = page.before,
                since = page.since,
                networkIds = networkIds,
                ratingTypes = ratingTypesIds,
                tagIds = tagIds,
                untagged = reviewsConfig.untagged,
                tagsIntersection = tagsIntersection,
                isResponseCompleted = reviewsConfig.showCompleted,
                orderBy = reviewsConfig.sortOrder.name,
                query = reviewsConfig.query
            )
        }
        val messages = response.data
        return messages.map { messages -> mapper.map(messages) }
    }

    fun updateFetchTimes(block: FetchTimesUtil.() -> Unit) {
        // The block runs directly on the shared fetch times, so it changes the keys that later
        // loads will use.
        reviewsFetchTimes.block()
    }
}
