/*
 * Stores recent inbox searches keyed by the selected group and its customer, and exposes them as
 * flows. The searches flow follows selectedGroupFlow and switches to that group's DAO flow
 * whenever the group changes. The UI-data flow restarts on every query change from the config
 * repository. Selecting a search first sets the config query and then posts a one-shot inbox
 * navigation event through mainUIEventLiveData. Removal and persistence act on whichever group is
 * selected at call time.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.inbox.filter.extensions.toInboxRecentSearchEntity
import com.nordetia.android.inbox.filter.repository.db.InboxRecentSearchDao
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.RecentSearchRepository
import com.nordetia.android.recentsearch.repository.model.SearchQuery

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@Singleton
internal class InboxRecentSearchRepository @Inject constructor(
    private val recentSearchDao: InboxRecentSearchDao,
    private val groupRepository: GroupRepository,
    private val configRepository: InboxConfigRepository,
) : RecentSearchRepository {

    /**
     * Only this class writes the backing field. Observers get the read-only view below, and each
     * value is wrapped in Event.
     */
    private val _mainUIEventLiveData: MutableLiveData<Event<MainUIEvent>> = MutableLiveData()
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>>
        get() = _mainUIEventLiveData

    private val recentSearchesFlow: Flow<List<SearchQuery>> = InboxRecentSearchRepositorySpecialInlinedMapClosure(
        groupRepository.selectedGroupFlow.transformLatest {
            val recentSearchesFlow = it?.let { selectedGroup: GroupDTO ->
                val selectedGroupId = selectedGroup.id
                // Non-customer groups fall back to customer id -1, so their rows are keyed by -1
                // plus the group id. removeRecentSearch and persistRecentSearches use the same
                // rule.
                val customerId = (selectedGroup as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
                recentSearchDao.getRecentSearchesFlow(customerId, selectedGroupId)
            } ?: flowOf(emptyList())

            // transformLatest cancels this collection when a new group arrives, so rows from a
            // previous group stop flowing.
            recentSearchesFlow.collect(this)
        }
    )

    /**
     * Each new value from changingQueryLiveData cancels the transformation started for the
     * previous query.
     */
    private val recentSearchUIDataFlow: Flow<List<RecentSearchUIData>> = configRepository.changingQueryLiveData.asFlow()
        .transformLatest(InboxRecentSearchRepositorySpecialInlinedFlatMapLatestClosure2(this))

    override fun getRecentSearchesFlow(): Flow<List<SearchQuery>> {
        return recentSearchesFlow
    }

    override fun getRecentSearchUIDataFlow(): Flow<List<RecentSearchUIData>> {
        return recentSearchUIDataFlow
    }

    override suspend fun emitRecentSearchSelectionEvent(query: SearchQuery) {
        configRepository.setSearchQuery(query)
        // This runs after setSearchQuery returns, so the query is stored before navigation is
        // requested. Assigning LiveData.value must happen on the main thread.
        _mainUIEventLiveData.value = Event(MainUIEvent.Navigate(MainNavigationItemDTO.Type.Inbox()))
    }

    override suspend fun getRecentSearches(): List<SearchQuery> {
        // Only the first emitted list is returned, which is an empty list when no group is
        // selected.
        return getRecentSearchesFlow().first()
    }

    override suspend fun removeRecentSearch(recentSearch: SearchQuery) {
        // Does nothing when no group is selected.
        groupRepository.getSelectedGroup()?.run {
            val groupId = id
            val customerId = (this as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
            recentSearchDao.delete(
                entity = recentSearch.toInboxRecentSearchEntity(customerId, groupId)
            )
        }
    }

    override suspend fun persistRecentSearches(query: SearchQuery) {
        groupRepository.getSelectedGroup()?.run {
            val groupId = id
            val customerId = (this as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
            // Passes a limit of 5 entries to the DAO together with the new entity.
            recentSearchDao.offer(
                entity = query.toInboxRecentSearchEntity(customerId, groupId),
                maxEntries = 5
            )
        }
    }

    override suspend fun purgeAllData() {
        // Clears entries for every group and customer, not only the selected one.
        recentSearchDao.deleteAll()
    }
}
