package com.nordetia.android.main2.repository.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.main2.repository.MainNavigationItemDTOFactory
import com.nordetia.android.main2.repository.db.dao.MainNavigationDao
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.view.MainUIEvent
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.rxCompletable

@Singleton
class NavigationRepository @Inject constructor(
    networksRepository: NetworksRepository,
    keywordsRepository: BrandKeywordRepository,
    private val globalDataRepository: GlobalDataRepository,
    internal val mainNavigationDao: MainNavigationDao,
    internal val navigationItemFactory: MainNavigationItemDTOFactory
) {
    /**
     * Wrapped in Event so a single StartMiscNavFlow is handled once, not replayed to observers
     * that reattach.
     */
    private val _uiEventLiveData = MutableLiveData<Event<MainUIEvent.StartMiscNavFlow>>()
    val uiEventLiveData: LiveData<Event<MainUIEvent.StartMiscNavFlow>> = _uiEventLiveData

    internal val keywordsFlow: Flow<List<BrandKeywordDTO>> = keywordsRepository.getKeywordsFlow()

    internal val networksFlow: Flow<List<NetworkDTO>> = networksRepository.getNetworksFlow()

    val availableNavigationItemsFlow: Flow<List<MainNavigationItemDTO>> = navigationItemFactory.getAvailableNavigationItems()

    /**
     * A flow for the selected nav item, derived from the current global data.
     */
    val selectedNavigationItemFlow: Flow<MainNavigationItemDTO> = globalDataRepository.getGlobalDataFlow()
        .transformLatest(NavigationRepositorySpecialInlinedFlatMapLatestClosure2(this))

    /**
     * Should run before anything reads the selected nav item, so a first launch starts on the
     * inbox.
     */
    suspend fun initialize() {
        // We'll seed the database with an initial value based on the saved global data
        val globalData = globalDataRepository.getGlobalData()
        // Selection is stored per group, so the lookup is keyed by the saved current group id.
        val navItem = mainNavigationDao.selectedNavigationItem(globalData.currentGroupId)
        // Only a missing row is replaced, so an earlier selection for this group survives app
        // restarts and is never overwritten here.
        if (navItem == null) {
            // If the previously selected navigation item was null, default to the inbox.
            // If it was not null, then do nothing--let it ride in the database the way it is.
            val defaultNavItem = MainNavigationItemDTO.create(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                type = MainNavigationItemDTO.Type.Inbox()
            )
            // Seeding before collectors read the selected item flow gives it a row to emit for a
            // fresh group.
            mainNavigationDao.insert(defaultNavItem)
        }
    }

    /**
     * Clears all of the data from the database that stores the navigation data
     */
    suspend fun clearCompletable(){
        // Removes every stored selection for all groups; the next initialize call will seed the
        // inbox again.
        mainNavigationDao.deleteAll()
    }

    /**
     * Inserts or updates a navigation item into the database
     */
    internal suspend fun selectNavigationItem(navigationItemType: MainNavigationItemDTO.Type) {
        // Despite its name, this value is the currently selected nav item, not the global data;
        // its customer and group ids scope the new selection, so a type change keeps the user in
        // the same customer and group.
        val globalData = selectedNavigationItemFlow.first()
        val selectedNavItem = MainNavigationItemDTO.create(
            customerId = globalData.customerId,
            groupId = globalData.groupId,
            type = navigationItemType
        )
        mainNavigationDao.insert(selectedNavItem)
    }

    @Deprecated("Use the suspending function", ReplaceWith("rxCompletable { selectNavigationItem(navigationItemType) }", "kotlinx.coroutines.rx2.rxCompletable"))
    fun selectNavigationItemCompletable(navigationItemType: MainNavigationItemDTO.Type): Completable {
        // The Completable does no work until subscribed, and each subscription runs the insert
        // again.
        return rxCompletable { selectNavigationItem(navigationItemType) }
    }

    /**
     * Inserts or updates a navigation item into the database
     */
    suspend fun selectNavigationItem(customerId: Int, groupId: Int, navigationItemType: MainNavigationItemDTO.Type) {
        // Unlike the overload without ids, this trusts the caller's ids instead of reading the
        // current selection.
        val selectedNavItem = MainNavigationItemDTO.create(
            customerId = customerId,
            groupId = groupId,
            type = navigationItemType
        )
        mainNavigationDao.insert(selectedNavItem)
    }

    @Deprecated("Use the suspending function", ReplaceWith("rxCompletable { selectNavigationItem(customerId, groupId, navigationItemType) }", "kotlinx.coroutines.rx2.rxCompletable"))
    fun selectNavigationItemCompletable(customerId: Int, groupId: Int, navigationItemType: MainNavigationItemDTO.Type): Completable {
        // Same lazy behaviour as the overload above: nothing is written until a subscriber
        // arrives.
        return rxCompletable { selectNavigationItem(customerId, groupId, navigationItemType) }
    }

    /**
     * A Completable that posts an event to start the flow for the given misc nav item
     */
    fun setMiscNavItemCompletable(miscNavItem: MiscNavItem): Completable {
        // The work is deferred to subscription, so no event is posted unless the Completable is
        // subscribed.
        return Completable.fromCallable {
            // postValue may be called from any thread; several posts before the main thread runs
            // keep only the last one.
            _uiEventLiveData.postValue(Event(MainUIEvent.StartMiscNavFlow(miscNavItem)))
        }
    }

    /**
     * This creates a Flow for the Selected NavigationItem, combining all of the selectable
     * items and the cached selected nav item with the global data stored in the GlobalDataRepository
     */
    internal fun createSelectedNavItemFlow(
        keywords: List<BrandKeywordDTO>,
        networks: List<NetworkDTO>,
        availableNavItems: List<MainNavigationItemDTO>,
        cachedSelectedNavItem: MainNavigationItemDTO?
    ): Flow<MainNavigationItemDTO> {
        // Re-read on every call so the returned flow follows global data changes made after these
        // lists were captured.
        val globalDataFlow = globalDataRepository.getGlobalDataFlow()
        return NavigationRepositoryCreateSelectedNavItemFlowInlinedMapClosure(
            globalDataFlow,
            this,
            cachedSelectedNavItem,
            networks,
            keywords,
            availableNavItems
        )
    }

    /**
     * Holds the keywords, networks and available nav items together with the cached selected nav item.
     */
    internal class SelectedNavItemsData(
        val keywords: List<BrandKeywordDTO>,
        val networks: List<NetworkDTO>,
        val availableNavItems: List<MainNavigationItemDTO>,
        val cachedNavItem: MainNavigationItemDTO?
    )
}
