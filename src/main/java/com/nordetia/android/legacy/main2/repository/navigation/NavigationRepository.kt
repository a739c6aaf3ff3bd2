/*
 * Keeps the main screen's selected navigation item for each customer and group, stored through
 * MainNavigationDao, and exposes it as a flow. createSelectedNavItemFlow turns each global-data
 * emission into a selection. It keeps a cached item only while that item is still valid and
 * offered, and otherwise falls back to Inbox. initialize seeds an Inbox row once per group, and
 * the selectNavigationItem overloads insert new selections. Miscellaneous navigation requests skip
 * storage and are posted as UI events.
 */
package com.nordetia.android.legacy.main2.repository.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.main2.repository.MainNavigationItemDTOFactory
import com.nordetia.android.legacy.main2.repository.db.dao.MainNavigationDao
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO.Type
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.view.MainUIEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@Singleton
class NavigationRepository @Inject constructor(
    networksRepository: NetworksRepository,
    keywordsRepository: BrandKeywordRepository,
    private val globalDataRepository: GlobalDataRepository,
    internal val mainNavigationDao: MainNavigationDao,
    internal val navigationItemFactory: MainNavigationItemDTOFactory
) {
    /**
     * Backing field for uiEventLiveData; only setMiscNavItem writes to it.
     */
    private val _uiEventLiveData = MutableLiveData<Event<MainUIEvent.StartMiscNavFlow>>()

    internal val keywordsFlow = keywordsRepository.keywordsFlow

    internal val networksFlow = networksRepository.getNetworksFlow()

    val availableNavigationItemsFlow = navigationItemFactory.availableNavigationItems

    /**
     * Runs again on every global-data emission, so a change of group recomputes the selection
     * against the same available items and cached item.
     */
    internal fun createSelectedNavItemFlow(
        keywords: List<BrandKeywordDTO>,
        networks: List<NetworkDTO>,
        availableNavItems: List<MainNavigationItemDTO>,
        cachedSelectedNavItem: MainNavigationItemDTO?
    ) =
        globalDataRepository.globalDataFlow.map { globalData ->
            val customerId = globalData.currentCustomerId
            with(globalData) {
                // Inbox for the current customer and group is used whenever the cached item is
                // missing, invalid or no longer offered.
                val defaultNavigationType = MainNavigationItemDTO.create(
                    customerId = customerId,
                    groupId = currentGroupId,
                    navigationType = Type.Inbox()
                )
                if (cachedSelectedNavItem == null) {
                    defaultNavigationType
                } else {
                    when {
                        // The permission check comes first: an item whose type fails isValid falls
                        // straight to Inbox, whatever the available list holds.
                        cachedSelectedNavItem.type.isValid(permissionHelper) -> {
                            val cachedNavType = cachedSelectedNavItem.type
                            if (cachedNavType is Type.Publishing) {
                                // A cached publishing item is kept only while its sub-nav key is still offered
                                availableNavItems.firstOrNull { it.type is Type.Publishing }?.let {
                                    val publishingMetadata =
                                        navigationItemFactory.createSubNavItemsForPublishing(
                                            permissionHelper
                                        )
                                    if (publishingMetadata.any { it.key == cachedNavType.key }) {
                                        cachedSelectedNavItem
                                    } else {
                                        null
                                    }
                                } ?: null
                            } else {
                                if (availableNavItems.any { it.type == cachedSelectedNavItem.type }) cachedSelectedNavItem else null
                            }
                        }
                        else -> null
                    } ?: defaultNavigationType
                }
            }
        }

    /**
     * Holds the four inputs of createSelectedNavItemFlow, as built by
     * NavigationRepositorySelectedNavigationItemFlowClosure1x1.
     */
    internal class SelectedNavItemsData(
        val keywords: List<BrandKeywordDTO>,
        val networks: List<NetworkDTO>,
        val availableNavItems: List<MainNavigationItemDTO>,
        val cachedNavItem: MainNavigationItemDTO?
    )

    /**
     * transformLatest cancels the running block whenever globalDataFlow emits again, so only the
     * latest global data drives the selection.
     */
    val selectedNavigationItemFlow: Flow<MainNavigationItemDTO> =
        globalDataRepository.globalDataFlow.transformLatest(
            NavigationRepositorySpecialInlinedFlatMapLatestClosure(this)
        )


    val uiEventLiveData: LiveData<Event<MainUIEvent.StartMiscNavFlow>> = _uiEventLiveData

    suspend fun clear() {
        mainNavigationDao.deleteAll()
    }

    suspend fun initialize() {
        val globalData = globalDataRepository.getGlobalData()

        val currentGroupId = globalData.currentGroupId

        // A stored row for the current group means a choice already exists, so initialize never
        // overwrites it.
        val alreadyInitialized =
            mainNavigationDao.selectedNavigationItem(groupId = currentGroupId) != null

        if (alreadyInitialized) return

        val inboxRelevantModel =
            MainNavigationItemDTO.create(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                navigationType = Type.Inbox()
            )
        mainNavigationDao.insert(inboxRelevantModel)
    }

    /**
     * Suspends until selectedNavigationItemFlow emits once and reuses that item's customerId and
     * groupId, so the new type is stored for whichever group is current at that moment.
     */
    suspend fun selectNavigationItem(navigationItemType: Type) {
        mainNavigationDao
            .insert(
                selectedNavigationItemFlow.first().run {
                    MainNavigationItemDTO.create(
                        customerId = customerId,
                        groupId = groupId,
                        navigationType = navigationItemType
                    )
                }
            )
    }

    /**
     * Stores the selection for an explicit customer and group without waiting on the flow.
     */
    suspend fun selectNavigationItem(
        customerId: Int,
        groupId: Int,
        navigationItemType: Type
    ) {
        mainNavigationDao
            .insert(
                MainNavigationItemDTO.create(
                    customerId = customerId,
                    groupId = groupId,
                    navigationType = navigationItemType
                )
            )
    }

    /**
     * postValue works from any thread; if several calls land before the main thread runs, only the
     * last value is delivered.
     */
    fun setMiscNavItem(miscNavItem: MiscNavItem) {
        _uiEventLiveData.postValue(Event(MainUIEvent.StartMiscNavFlow(miscNavItem)))
    }
}
