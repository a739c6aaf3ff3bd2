/*
 * Keeps a short list of recent review search strings for each customer and group pair in the
 * reviews metadata table and exposes it to the shared recent-search feature. Reads follow the
 * selected group: each group change switches to that group's stored row. Writes look up the
 * selected group at call time, read its row, edit the list and write the whole row back. Selecting
 * a recent search first stores the query in the config repository and then posts a navigation
 * event to the reviews screen.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.RecentSearchRepository
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.db.ReviewsMetaDataDao
import com.nordetia.android.reviews.db.ReviewsMetaDataEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@Singleton
class ReviewsRecentSearchRepository @Inject constructor(
    private val reviewsMetaDataDao: ReviewsMetaDataDao,
    private val configRepository: ReviewsConfigRepository,
    private val groupRepository: GroupRepository,
) : RecentSearchRepository {

    /**
     * flatMapLatest drops the previous group's row flow whenever the selection changes. Groups
     * that are not CustomerGroup yield a single null, which
     * ReviewsRecentSearchRepositorySpecialInlinedMapClosure receives just as it receives row
     * values.
     */
    override val recentSearchesFlow: Flow<List<SearchQuery>> =
        ReviewsRecentSearchRepositorySpecialInlinedMapClosure(
            groupRepository.selectedGroupFlow
                .flatMapLatest { group ->
                    when (group) {
                        is GroupDTO.CustomerGroup -> reviewsMetaDataDao.getReviewsMetaDataEntityFlow(
                            group.customer.id,
                            group.id
                        )

                        else -> flowOf(null)
                    }
                }
        )

    /**
     * Work restarts for every value of changingQueryLiveData, and transformLatest cancels the work
     * for an older value once a newer one arrives.
     */
    override val recentSearchUIDataFlow: Flow<List<RecentSearchUIData>> =
        configRepository.changingQueryLiveData.asFlow()
            .transformLatest(ReviewsRecentSearchRepositorySpecialInlinedFlatMapLatestClosure2(this))

    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>> = _mainUIEventLiveData

    /**
     * setSearchQuery finishes before the event is posted. Assigning a LiveData value is only
     * allowed on the main thread, so this must resume on it.
     */
    override suspend fun emitRecentSearchSelectionEvent(query: SearchQuery) {
        configRepository.setSearchQuery(query)

        _mainUIEventLiveData.value = Event(
            MainUIEvent.Navigate(
                MainNavigationItemDTO.Type.Reviews()
            )
        )
    }

    /**
     * Suspends until the selected-group flow and the row flow have each produced a value.
     */
    override suspend fun getRecentSearches(): List<SearchQuery> {
        // take the first emitted value from the recentSearchesFlow
        return recentSearchesFlow.first()
    }

    override suspend fun removeRecentSearch(recentSearch: SearchQuery) {
        // Returns without a change when no group is selected. Groups other than CustomerGroup are
        // keyed with customerId -1.
        val group = groupRepository.getSelectedGroup() ?: return
        val groupId = group.id
        val customerId = if (group is GroupDTO.CustomerGroup) group.customer.id else -1

        val entity = reviewsMetaDataDao.getReviewsMetaDataEntity(customerId, groupId)

        // With no stored row there is nothing to remove.
        if (entity != null) {
            val updatedSearches = entity.recentSearches.toMutableList().apply {
                // Only the first entry equal to the query text is removed.
                remove(recentSearch.query) // Remove the search query
            }
            val updatedEntity = entity.copy(recentSearches = updatedSearches)
            reviewsMetaDataDao.updateReviewsMetaDataEntity(updatedEntity)
        }
    }

    override suspend fun persistRecentSearches(query: SearchQuery) {
        val group = groupRepository.getSelectedGroup() ?: return
        val groupId = group.id
        val customerId = if (group is GroupDTO.CustomerGroup) group.customer.id else -1

        val reviewsMetaDataEntity: ReviewsMetaDataEntity? =
            reviewsMetaDataDao.getReviewsMetaDataEntity(
                customerId = customerId,
                groupId = groupId
            )

        if (reviewsMetaDataEntity == null) {
            // If the entity does not exist, create a new one
            reviewsMetaDataDao.insertReviewsMetaDataEntity(
                ReviewsMetaDataEntity(
                    customerId = customerId,
                    groupId = groupId,
                    recentSearches = listOf(query.query)
                )
            )
        } else {
            // If the entity exists, update it
            val updatedRecentSearches =
                reviewsMetaDataEntity.recentSearches.toMutableList().apply {
                    // Putting the new query first and then calling distinct keeps its first
                    // position and drops older copies. Example: [a,b,c,d,e] plus c gives
                    // [c,a,b,d,e]; plus f gives [f,a,b,c,d,e], which take(5) cuts to [f,a,b,c,d].
                    add(0, query.query)
                }.distinct().take(5)

            reviewsMetaDataDao.updateReviewsMetaDataEntity(
                reviewsMetaDataEntity.copy(recentSearches = updatedRecentSearches)
            )
        }
    }

    override suspend fun purgeAllData() {
        // Clears rows for every customer and group, not just the selected one.
        reviewsMetaDataDao.deleteAll()
    }
}
