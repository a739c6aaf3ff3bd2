/*
 * Loads reviews for the selected group into Paging 3 pages of InboxMessage, using a before/since
 * time window as the key. A refresh returns the accumulated cache if it has anything. Otherwise it
 * fetches the window currently held by the fetch-times helper. An append fetches the window
 * carried in its key. Each fetched list is added to a synchronized cache and passed to the
 * fetch-times helper, whose updated before/since becomes the next key. Errors other than
 * cancellation become LoadResult.Error, and prepend always returns an empty page with no keys.
 */
package com.nordetia.android.legacy.reviews.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.data.source.network.ReviewsService
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException

class ReviewsPagingSource(
    val reviewsFetchTimes: FetchTimesUtil,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val reviewsService: ReviewsService,
    private val reviewsConfig: ReviewsConfigDTO,
) : PagingSource<ReviewsPagingSource.ReviewsPagingSourceKey, InboxMessage>() {
    /**
     * Holds the window bounds sent to the service as before and since; data class equality lets
     * handleAppendLoad detect a key that did not move.
     */
    data class ReviewsPagingSourceKey(
        val before: Long,
        val since: Long,
    )

    var cachedMessages: List<InboxMessage> = emptyList()
        get() = synchronized(this) { field }
        set(value) {
            synchronized(this) { field = value }
        }

    /**
     * prevKey is always null in this source, so this returns the nextKey of the page closest to
     * the anchor, or null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<ReviewsPagingSourceKey, InboxMessage>): ReviewsPagingSourceKey? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.let { it.prevKey ?: it.nextKey }
        }

    override suspend fun load(
        params: LoadParams<ReviewsPagingSourceKey>,
    ): LoadResult<ReviewsPagingSourceKey, InboxMessage> =
        when (params) {
            is LoadParams.Prepend -> {
                // Prepending is not supported
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null,
                )
            }
            is LoadParams.Append -> {
                // safeFetch turns failures of the append fetch into LoadResult.Error instead of
                // letting them escape load.
                safeFetch {
                    handleAppendLoad(params)
                }
            }
            is LoadParams.Refresh -> {
                safeFetch {
                    handleInitialLoad()
                }
            }
        }

    private suspend fun handleInitialLoad(): LoadResult<ReviewsPagingSourceKey, InboxMessage> {
        Timber.d("Loading initial Reviews...")
        // With a non-empty cache, the whole cache is returned as one page without a network call.
        // The fetch-times helper is still updated with those messages to produce nextKey.
        if (cachedMessages.isEmpty()) {
            val currentKey =
                ReviewsPagingSourceKey(
                    before = reviewsFetchTimes.getBefore(),
                    since = reviewsFetchTimes.getSince(),
                )

            // Check if we have query text
            val hasQuery = reviewsConfig.query.isNotEmpty()
            // A non-empty query sends the request to the search endpoint instead of the plain
            // listing.
            val reviews = getReviewsResponse(hasQuery, currentKey)

            // The page is cached before getSincePageKey updates the fetch times, so a later
            // refresh can replay it.
            appendMessagesToCache(reviews)
            return LoadResult.Page(
                data = reviews,
                prevKey = null,
                nextKey = getSincePageKey(reviews),
            )
        } else {
            return LoadResult.Page(
                data = cachedMessages,
                prevKey = null,
                nextKey = getSincePageKey(cachedMessages),
            )
        }
    }

    private suspend fun handleAppendLoad(
        params: LoadParams<ReviewsPagingSourceKey>,
    ): LoadResult<ReviewsPagingSourceKey, InboxMessage> {
        Timber.d("Loading more Reviews...")
        // A null key, or a key without bounds, ends paging with an empty page.
        val beforeKey = params.key?.before ?: return LoadResult.Page(emptyList(), null, null)
        val sinceKey = params.key?.since ?: return LoadResult.Page(emptyList(), null, null)
        // Don't load older pages if the before key is before the since key
        if (sinceKey > beforeKey) {
            return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null,
            )
        }
        // Check if we have query text
        val hasQuery = reviewsConfig.query.isNotEmpty()
        val currentKey =
            ReviewsPagingSourceKey(
                before = beforeKey,
                since = sinceKey,
            )
        val reviews = getReviewsResponse(hasQuery, currentKey)
        val nextKey = getSincePageKey(reviews)
        // If updating the fetch times leaves before/since unchanged, the next key equals the
        // requested one. For example, requesting (before=500, since=100) and getting (500, 100)
        // back would refetch the same window forever, so nextKey is set to null instead.
        val reachedEndOfList = params.key == nextKey

        // Even the final page is cached.
        appendMessagesToCache(reviews)
        return when (reachedEndOfList) {
            true ->
                LoadResult.Page(
                    data = reviews,
                    prevKey = null,
                    nextKey = null,
                )
            false ->
                LoadResult.Page(
                    data = reviews,
                    prevKey = null,
                    nextKey = nextKey,
                )
        }
    }

    /**
     * Wraps a load so that failures become LoadResult.Error. This includes the
     * IllegalStateException thrown when the user is not logged in.
     */
    private suspend fun safeFetch(fetch: suspend () -> LoadResult<ReviewsPagingSourceKey, InboxMessage>): LoadResult<ReviewsPagingSourceKey, InboxMessage> =
        try {
            fetch()
        } catch (exception: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates. On the JVM, the
            // coroutine CancellationException is this same java.util.concurrent class.
            if (exception is CancellationException) throw exception

            // Handle known exceptions
            when (exception) {
                is IOException,
                is HttpException,
                -> {
                    // Only network and HTTP failures are logged, and both branches return the same
                    // Error.
                    Timber.e("Reviews Service call failed: $exception")
                    LoadResult.Error(exception)
                }
                else -> {
                    LoadResult.Error(exception)
                }
            }
        }

    private suspend fun getReviewsResponse(
        hasQuery: Boolean,
        nextPageKey: ReviewsPagingSourceKey,
    ): List<InboxMessage> {
        // The group and token are read on every call, so a change of group or login affects the
        // next page.
        val selectedGroupId: Int? = groupRepository.getSelectedGroupId()
        val accessToken: String? = userRepository.getAccessToken()
        // Extract configuration values from reviewsConfig
        val networks = reviewsConfig.enabledNetworks.map { it.id.toString() }
        val ratingTypes: List<String> = reviewsConfig.enabledRatingTypes.map { it.value }
        val tags: List<String> =
            reviewsConfig.enabledTags.map { it.id.toString() }
        // Intersection is sent as true only when more than one tag is enabled; one tag with the
        // flag set still sends false.
        val tagIntersection: Boolean =
            tags.size > 1 && reviewsConfig.tagIntersection

        // Validate required parameters
        if (selectedGroupId == null || accessToken == null) {
            throw IllegalStateException("Unable to query Reviews due to user not being logged in")
        }

        val before: Long = nextPageKey.before
        val since: Long = nextPageKey.since

        val untagged: Boolean = reviewsConfig.untagged
        val includeCompleted: Boolean = reviewsConfig.showCompleted
        // The service receives the enum constant's name as the sort order.
        val sortOrder: String = reviewsConfig.sortOrder.name

        // Queries go through a separate search endpoint
        val response =
            if (!hasQuery) {
                reviewsService.getReviews(
                    groupId = selectedGroupId,
                    accessToken = accessToken,
                    before = before,
                    since = since,
                    networkIds = networks,
                    ratingType = ratingTypes,
                    tagId = tags,
                    untagged = untagged,
                    tagIntersection = tagIntersection,
                    completed = includeCompleted,
                    sortOrderName = sortOrder,
                )
            } else {
                reviewsService.getReviewsFromSearchQuery(
                    groupId = selectedGroupId,
                    accessToken = accessToken,
                    before = before,
                    since = since,
                    networkIds = networks,
                    ratingType = ratingTypes,
                    tagId = tags,
                    untagged = untagged,
                    tagIntersection = tagIntersection,
                    completed = includeCompleted,
                    sortOrderName = sortOrder,
                    searchQuery = reviewsConfig.query,
                )
            }

        // Every item in the response data is converted, so an empty response gives an empty page.
        return response.data.map { it.toInboxMessage() }
    }

    /**
     * Mutates the shared fetch-times helper as well as building the key. The next key therefore
     * depends on every list passed here so far, cached replays included.
     */
    private fun getSincePageKey(messages: List<InboxMessage>): ReviewsPagingSourceKey {
        reviewsFetchTimes.update(messages)
        return ReviewsPagingSourceKey(
            before = reviewsFetchTimes.getBefore(),
            since = reviewsFetchTimes.getSince(),
        )
    }

    /**
     * After clearing, the next refresh goes to the network using whatever window the fetch-times
     * helper holds at that moment.
     */
    fun clearCache() {
        cachedMessages = emptyList()
    }

    @Synchronized
    private fun appendMessagesToCache(messages: List<InboxMessage>) {
        // Builds a new list instead of mutating the old one, so a list already returned as page
        // data is never changed afterwards.
        cachedMessages = cachedMessages + messages
    }

    /**
     * Lets callers adjust the same fetch-times state that handleInitialLoad and getSincePageKey
     * read to build keys.
     */
    fun updateFetchTimes(block: FetchTimesUtil.() -> Unit) {
        reviewsFetchTimes.block()
    }
}
