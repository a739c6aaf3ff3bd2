/*
 * Keeps a short per-group list of recent review search strings in the reviews metadata table and
 * exposes it as flows. The selected group from GroupRepository decides which row is read or
 * written: customer groups use their group and customer ids, while other groups use customer id -1
 * on writes. Selecting a recent search stores it as the active query in ReviewsConfigRepository,
 * then posts a Reviews navigation event on mainUIEventLiveData.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.recentsearch.RecentSearchUIData
import com.nordetia.android.legacy.recentsearch.repository.RecentSearchRepository
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.data.source.local.ReviewsMetaDataDao
import com.nordetia.android.reviews.data.source.local.ReviewsMetaDataEntity

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * One instance per injection component, so every observer shares the same event LiveData.
 */
@Singleton
class ReviewsRecentSearchRepository @Inject constructor(
    private val reviewsMetaDataDao: ReviewsMetaDataDao,
    private val configRepository: ReviewsConfigRepository,
    private val groupRepository: GroupRepository
) : RecentSearchRepository {


    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>> = _mainUIEventLiveData

    override val recentSearchesFlow: Flow<List<SearchQuery>> = ReviewsRecentSearchRepositorySpecialInlinedMapClosure(
        groupRepository
            .selectedGroupFlow
            .flatMapLatest {
                // flatMapLatest drops the previous group's subscription when the selection
                // changes; non-customer groups emit a single null.
                when (it) {
                    is GroupDTO.CustomerGroup -> reviewsMetaDataDao.getReviewsMetaDataEntityFlow(groupId = it.id, customerId = it.customer.id)
                    else -> flowOf(null)
                }
            }
    )

    /**
     * transformLatest cancels the work for an older query as soon as a newer one arrives.
     */
    override val recentSearchUIDataFlow: Flow<List<RecentSearchUIData>> = configRepository
        .changingQueryLiveData
        .asFlow()
        .transformLatest(ReviewsRecentSearchRepositorySpecialInlinedFlatMapLatestClosure2(this))

    override suspend fun emitRecentSearchSelectionEvent(query: SearchQuery) {
        configRepository.setSearchQuery(query)
        // Assigning value directly must happen on the main thread; the query is already stored
        // before navigation is requested.
        _mainUIEventLiveData.value = Event(MainUIEvent.Navigate(MainNavigationItemDTO.Type.Reviews()))
    }

    /**
     * Suspends until the flow emits once and returns that snapshot only.
     */
    override suspend fun getRecentSearches(): List<SearchQuery> = recentSearchesFlow.first()

    override suspend fun removeRecentSearch(recentSearch: SearchQuery) {
        // No selected group means nothing to edit, so the call does nothing.
        val group = groupRepository.getSelectedGroup() ?: return
        val groupId = group.id
        val customerId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
        val entity = reviewsMetaDataDao.getReviewsMetaDataEntity(groupId = groupId, customerId = customerId)
        if (entity != null) {
            // Removes only the first stored string equal to the query text; a missing row leaves
            // storage unchanged.
            val newRecentSearches = entity.recentSearches.toMutableList().apply { remove(recentSearch.query) }
            reviewsMetaDataDao.updateReviewsMetaDataEntity(entity.copy(
                recentSearches = newRecentSearches
            ))
        }
    }

    /**
     * Without a selected group nothing is stored.
     */
    override suspend fun persistRecentSearches(query: SearchQuery) {
        val group = groupRepository.getSelectedGroup() ?: return
        val groupId = group.id
        val customerId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
        val entity = reviewsMetaDataDao.getReviewsMetaDataEntity(groupId = groupId, customerId = customerId)
        if (entity != null) {
            reviewsMetaDataDao.updateReviewsMetaDataEntity(entity.run {
                // distinct keeps the first occurrence, so a repeated search moves to the front:
                // ["a","b","c"] plus "c" becomes ["c","a","b"]; take(5) then drops the oldest past
                // five.
                copy(
                    recentSearches = recentSearches.toMutableList()
                        .apply { add(0, query.query) }
                        .distinct()
                        .take(5)
                )
            })

            // Stops here so an existing row is never inserted again.
            return
        }

        reviewsMetaDataDao.insertReviewsMetaDataEntity(
            ReviewsMetaDataEntity(
                customerId = customerId,
                groupId = groupId,
                listOf(query.query)
            )
        )
    }

    /**
     * Calls the DAO's deleteAll with no group or customer, unlike the other methods.
     */
    override suspend fun purge() {
        reviewsMetaDataDao.deleteAll()
    }
}
