/*
 * Keeps the inbox's recent searches for the currently selected group and turns them into list rows
 * for the recent-search screen. recentSearchesFlow follows the selected group and switches to that
 * group's stored searches, keyed by customer id and group id. recentSearchUIDataFlow then filters
 * that stream by the text the user is typing. The write methods key entities the same way, so
 * reads and writes line up. Picking a search stores it as the active query and then posts a
 * navigation event to the inbox.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.inbox.filter.extensions.toDTO
import com.nordetia.android.legacy.inbox.filter.extensions.toInboxRecentSearchEntity
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxRecentSearchDao
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.recentsearch.RecentSearchUIData
import com.nordetia.android.legacy.recentsearch.repository.RecentSearchRepository
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@Singleton
class InboxRecentSearchRepository @Inject constructor(
    internal val recentSearchDao: InboxRecentSearchDao,
    private val groupRepository: GroupRepository,
    private val configRepository: InboxConfigRepository,
) : RecentSearchRepository {

    /**
     * One-shot navigation events, each wrapped in Event, for observers of the main screen.
     */
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>>
        get() = _mainUIEventLiveData

    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()

    // Groups that don't belong to a customer use -1 as customer id.
    override val recentSearchesFlow: Flow<List<SearchQuery>> =
        groupRepository.selectedGroupFlow.flatMapLatest { group ->
            when (group != null) {
                true -> {
                    // A plain group has no customer, so it uses -1. The read, remove and persist
                    // paths all apply this same rule, and they must stay in step or stored rows
                    // will no longer match.
                    val customerId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
                    // flatMapLatest drops the previous group's query whenever the selection
                    // changes. A null result from the DAO is treated as having no searches.
                    recentSearchDao.getRecentSearchesFlow(
                        customerId = customerId,
                        groupId = group.id,
                    ) ?: flowOf(emptyList())
                }

                false -> {
                    flowOf(emptyList())
                }
            }
        }.map { entities ->
            // Entities whose query reads as no search are dropped.
            entities.mapNotNull { it.toDTO() }
        }

    override val recentSearchUIDataFlow: Flow<List<RecentSearchUIData>> =
        configRepository.changingQueryLiveData.asFlow().flatMapLatest { filterQuery ->
            recentSearchesFlow.map {
                // The result is only empty when there are no searches at all. If there are
                // searches but none match the filter, the list still holds the header on its own.
                if (it.isEmpty()) {
                    emptyList()
                } else {
                    // The match is a case-insensitive substring test. For example, the filter
                    // "inv" keeps "Invoice" and drops "Bob". Only Keyword and User queries become
                    // rows; every other SearchQuery type is left out.
                    val filteredSearches =
                        it.filter { searchQuery ->
                            searchQuery.query.contains(
                                other = filterQuery,
                                ignoreCase = true
                            )
                        }.mapNotNull { recentSearch ->
                            when (recentSearch) {
                                is SearchQuery.Keyword -> RecentSearchUIData.RecentSearch.Keyword(
                                    recentSearch
                                )
                                is SearchQuery.User -> RecentSearchUIData.RecentSearch.User(
                                    recentSearch
                                )
                                else -> null
                            }
                        }
                    listOf(RecentSearchUIData.Header) + filteredSearches
                }
            }
        }

    override suspend fun emitRecentSearchSelectionEvent(query: SearchQuery) {
        // The query is stored before the event is posted, so it is already in place when the
        // navigation is handled.
        configRepository.setSearchQuery(query)

        // Setting value on LiveData directly must happen on the main thread.
        _mainUIEventLiveData.value =
            Event(
                MainUIEvent.Navigate(
                    MainNavigationItemDTO.Type.Inbox()
                )
            )
    }

    /**
     * Returns a one-time snapshot: the first list emitted for the group selected right now.
     */
    override suspend fun getRecentSearches(): List<SearchQuery> {
        return recentSearchesFlow.first()
    }

    override suspend fun removeRecentSearch(recentSearch: SearchQuery) {
        // Does nothing when no group is selected.
        groupRepository.getSelectedGroup()?.let { group ->
            recentSearchDao.delete(
                recentSearch.toInboxRecentSearchEntity(
                    customerId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1,
                    groupId = group.id,
                )
            )
        }
    }

    override suspend fun persistRecentSearches(query: SearchQuery) {
        // Does nothing when no group is selected. The limit of 5 is passed to the DAO's offer.
        groupRepository.getSelectedGroup()?.let { group ->
            recentSearchDao.offer(
                entity = query.toInboxRecentSearchEntity(
                    customerId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1,
                    groupId = group.id,
                ),
                limit = 5
            )
        }
    }

    /**
     * Unlike remove and persist, this passes no customer or group, so it is not limited to the
     * selected group.
     */
    override suspend fun purge() {
        recentSearchDao.deleteAll()
    }
}
