/*
 * Backs the reviews list: it builds a Pager whose sources load reviews for one filter config,
 * keeps the messages each source hands back in loadedMessages, tracks bulk-selected guids in a
 * StateFlow, and sends bulk complete and bulk tag requests through the inline action repository.
 * getReviewsPagerWithDataModel resets selection and the refresh hook, and refresh() only reaches a
 * source once the pager has created one. Bulk lookups resolve selected guids against
 * loadedMessages, so guids whose messages are not in that list drop out.
 */
package com.nordetia.android.reviews.list.data

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.inlineActions.data.InlineActionRepository
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.data.source.network.ReviewsService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * As a singleton in the injection graph, the selection and loadedMessages are shared by every
 * caller until they are explicitly cleared.
 */
@Singleton
internal class ReviewsListRepositoryImpl @Inject constructor(
    private val fetchTimesUtil: FetchTimesUtil,
    private val reviewsService: ReviewsService,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    reviewsConfigRepository: ReviewsConfigRepository,
    private val inlineActionRepository: InlineActionRepository,
    private val dispatchers: CoroutineDispatchers,
    private val analyticsProvider: Analytics.AnalyticsProvider,
) : ReviewsListRepository {

    /**
     * Points at the latest source built by the pager factory and is replaced on every factory run.
     */
    private var pagingSourceWithDataModel: ReviewsPagingSource? = null

    /**
     * Holds read-only set snapshots, and every change assigns a new set, because StateFlow emits
     * only when the new value is not equal to the old one.
     */
    private val _bulkSelectedMessageIdsFlow = MutableStateFlow<Set<String>>(emptySet())
    override val bulkSelectedMessageIdsFlow: StateFlow<Set<String>> =
        _bulkSelectedMessageIdsFlow.asStateFlow()

    override val uiEventLiveData: LiveData<Event<EngagementUIEvent>> =
        reviewsConfigRepository.uiEventLiveData

    /**
     * Stays a no-op until the pager factory runs and again after clear(), so refresh() does
     * nothing in those states.
     */
    private var refreshDataSource: () -> Unit = {}
    private var reloadCachedMessages: () -> Unit = {}
    /**
     * Filled through appendLoadedMessages, and it is the lookup source for getMessageFromGuid and
     * getBulkSelectedMessages.
     */
    internal var loadedMessages: MutableList<ReviewDataModel> = mutableListOf()

    override fun getReviewsPagerWithDataModel(
        config: ReviewsConfigDTO,
    ): Pager<ReviewsPagingSource.ReviewsPagingSourceKey, ReviewDataModel> {

        // Drops the previous config's selection and its refresh hook, which still points at an old
        // source.
        clear()

        // initialKey is null, so the first load passes no key to the source.
        return Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = {
                val source = ReviewsPagingSource(
                    reviewsFetchTimes = fetchTimesUtil,
                    groupRepository = groupRepository,
                    userRepository = userRepository,
                    reviewsService = reviewsService,
                    reviewsConfig = config,
                    firebaseCrashlytics = firebaseCrashlytics,
                    appendLoadedMessages = ReviewsListRepositoryImplGetReviewsPagerWithDataModelSourceClosure1x1(this@ReviewsListRepositoryImpl),
                )

                source.reviewsFetchTimes.update(
                    order = config.sortOrder,
                    timeRange = config.timeRange,
                )

                refreshDataSource = {
                    source.reviewsFetchTimes.update(
                        order = config.sortOrder,
                        timeRange = config.timeRange,
                    )
                    source.invalidate()
                }

                pagingSourceWithDataModel = source
                return@Pager source
            },
        )
    }

    override fun getMessageFromGuid(guid: String): ReviewDataModel? {
        // Linear scan that returns null when the guid is not loaded, for example after
        // clearLoadedMessagesList.
        return loadedMessages.firstOrNull { it.guid == guid }
    }

    override fun refresh() {
        refreshDataSource()
    }

    /**
     * Toggles membership: with {a}, passing "a" gives {} and passing "b" gives {a, b}.
     */
    override fun addBulkMessageSelected(messageGuid: String) {
        val selected = bulkSelectedMessageIdsFlow.value
        if (!selected.contains(messageGuid)) {
            _bulkSelectedMessageIdsFlow.value = selected.toMutableSet().also {
                it.add(messageGuid)
            }
        } else {
            _bulkSelectedMessageIdsFlow.value = selected.toMutableSet().also {
                it.remove(messageGuid)
            }
        }
    }

    /**
     * Leaves loadedMessages alone, since clearLoadedMessagesList empties that list.
     */
    override fun clear() {
        clearSelectedMessages()
        refreshDataSource = { }
        reloadCachedMessages = { }
    }

    override fun clearSelectedMessages() {
        _bulkSelectedMessageIdsFlow.value = emptySet()
    }

    /**
     * Guids with no matching loaded message are omitted: selected {a, x} with loaded [a, b] yields
     * {a}.
     */
    override fun getBulkSelectedMessages(): Set<ReviewDataModel> {
        return bulkSelectedMessageIdsFlow.value
            .let { selected -> loadedMessages.filter { selected.contains(it.guid) } }
            .toSet()
    }

    override fun isMessageBulkSelected(id: String): Boolean {
        return bulkSelectedMessageIdsFlow.value.contains(id)
    }

    /**
     * The append work runs on the default dispatcher inside the closure object passed to
     * withContext.
     */
    internal suspend fun appendLoadedMessages(listOfLoadedMessages: List<ReviewDataModel>) {
        withContext(
            dispatchers.default,
            ReviewsListRepositoryImplAppendLoadedMessagesClosure2(listOfLoadedMessages, this),
        )
    }

    /**
     * Assigns a new list instead of emptying the old one.
     */
    override fun clearLoadedMessagesList() {
        loadedMessages = mutableListOf()
    }

    override suspend fun bulkCompleteMessages(): Result<Boolean> =
        withContext(dispatchers.io) {
            // With no selected group or no token, -1 and "-1" are passed on instead.
            val groupId = groupRepository.getSelectedGroupId() ?: -1
            val token = userRepository.getAccessToken() ?: "-1"

            // Sent messages and already completed ones are excluded, and the analytics count below
            // uses this filtered size.
            val selectedMessages = getBulkSelectedMessages()
                .filter { message -> !message.isSentMessage && !message.isComplete }
            // Only the "networks" entry is filled below.
            val messageMap: HashMap<String?, MutableMap<Int?, MutableList<String>>> = hashMapOf(
                "networks" to mutableMapOf(),
                "brand_keywords" to mutableMapOf(),
            )
            // Message guids grouped by network id; messages without a network are skipped
            val networks = messageMap.getOrPut("networks") { mutableMapOf() }
            // Messages a and b on network 3 and c with no network give {"networks": {3: [a, b]},
            // "brand_keywords": {}}.
            selectedMessages.forEach { message ->
                message.networkId?.let { networkId ->
                    networks.getOrPut(networkId) { mutableListOf() }.add(message.guid)
                }
            }

            val analyticsEvent = com.nordetia.android.core.analytics.Event.Builder("Message Action")
                .name("Completed")
                .method("Bulk")
                .section("Reviews")
                .screenName("Reviews")
                .count(selectedMessages.size)
                .build()

            // Logged before the request, so the event is recorded even when the request fails.
            analyticsProvider.log(analyticsEvent)

            // The repository's Result is returned unchanged.
            return@withContext inlineActionRepository.executeBulkComplete(groupId, token, messageMap)
        }

    /**
     * Uses the same filtering and per-network grouping as bulkCompleteMessages, then passes tagIds
     * through with the map.
     */
    override suspend fun bulkTagMessages(tagIds: List<Int>): Result<Boolean> =
        withContext(dispatchers.io) {
            val groupId = groupRepository.getSelectedGroupId() ?: -1
            val token = userRepository.getAccessToken() ?: "-1"

            val selectedMessages = getBulkSelectedMessages()
                .filter { message -> !message.isSentMessage && !message.isComplete }
            val messageMap: HashMap<String?, MutableMap<Int?, MutableList<String>>> = hashMapOf(
                "networks" to mutableMapOf(),
                "brand_keywords" to mutableMapOf(),
            )
            // Message guids grouped by network id; messages without a network are skipped
            val networks = messageMap.getOrPut("networks") { mutableMapOf() }
            selectedMessages.forEach { message ->
                message.networkId?.let { networkId ->
                    networks.getOrPut(networkId) { mutableListOf() }.add(message.guid)
                }
            }

            val analyticsEvent = com.nordetia.android.core.analytics.Event.Builder("Message Action")
                .name("Added Tags")
                .method("Bulk")
                .section("Reviews")
                .screenName("Reviews")
                .count(selectedMessages.size)
                .build()

            // As with completion, logging comes before the request and does not depend on its
            // outcome.
            analyticsProvider.log(analyticsEvent)

            // The named argument shows the map is keyed by network or brand keyword ids, and the
            // Result comes back unchanged.
            return@withContext inlineActionRepository.executeBulkTag(
                groupId = groupId,
                accessToken = token,
                networkOrBrandKeywordIdsToGuids = messageMap,
                tagIds = tagIds,
            )
        }
}
