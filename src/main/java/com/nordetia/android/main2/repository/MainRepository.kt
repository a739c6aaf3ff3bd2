/*
 * Gathers the main screen's data from many repositories and reshapes it for the UI. GDPR and
 * navigation calls are passed straight through. Toolbar and group-picker state are built by
 * nesting switchMap over global data, then the unread notification count, then a third source, so
 * a change in any of them recomputes the result. UI events from five repositories are merged into
 * one MediatorLiveData, which the FAB flow also reads. Properties are initialized in declaration
 * order, so anything that reads the merged event LiveData must be declared after it.
 */
package com.nordetia.android.main2.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.config.ConfigRepository
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.team.TeamRepository
import com.nordetia.android.gdpr.repository.GDPRRepository
import com.nordetia.android.inbox.filter.repository.InboxRecentSearchRepository
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.main2.fab.FabDataFactory
import com.nordetia.android.main2.featuremodal.FeatureModalRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.model.ToolbarMenuItemsData
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.main2.repository.navigation.NavigationUIRepository
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.navigationdrawer.NavigationUIItem
import com.nordetia.android.main2.view.navigationdrawer.header.NavigationHeaderData
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.reports.common.repository.usecase.ReportsCacheMetaDataUseCase
import com.nordetia.android.reviews.filter.repository.ReviewsRecentSearchRepository
import com.nordetia.android.tagging.v2.common.repository.TagsRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.rxCompletable

/**
 * As a Singleton, every consumer observes the same merged LiveData and Flow instances rather than
 * building its own chains.
 */
@Singleton
class MainRepository @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    groupRepository: GroupRepository,
    notificationsRepository: NotificationsRepository,
    fabDataFactory: FabDataFactory,
    featureModalRepository: FeatureModalRepository,
    private val configRepository: ConfigRepository,
    private val teamRepository: TeamRepository,
    private val brandKeywordsRepository: BrandKeywordRepository,
    private val savedViewsRepository: SavedViewRepository,
    internal val networksRepository: NetworksRepository,
    internal val navigationRepository: NavigationRepository,
    private val navigationUIRepository: NavigationUIRepository,
    private val gdprRepository: GDPRRepository,
    private val reportsCacheMetaDataUseCase: ReportsCacheMetaDataUseCase,
    private val tagsRepository: TagsRepository,
    private val inboxRecentSearchRepo: InboxRecentSearchRepository,
    private val reviewsRecentSearchRepo: ReviewsRecentSearchRepository
) {

    /**
     * GDPR prompting and its update are passed straight through to the GDPR repository without
     * extra logic.
     */
    fun shouldPromptGDPRSingle(): Single<Boolean> = gdprRepository.shouldPromptGDPRSingle()
    fun updateGDPRCompletable(): Completable = gdprRepository.updateGDPRCompletable()

    fun selectNavigationItemCompletable(navigationItemType: MainNavigationItemDTO.Type): Completable =
        navigationRepository.selectNavigationItemCompletable(navigationItemType)

    suspend fun getNavItem(index: Int) = navigationUIRepository.getNavItem(index)

    /**
     * A toolbar tap asks the config repository to scroll the current message stream back to its
     * top.
     */
    suspend fun onClickToolbar() {
        configRepository.scrollCurrentMessageStreamToTop()
    }

    val availableNavigationItemsFlow: Flow<List<NavigationUIItem>> =
        navigationUIRepository.getAvailableNavigationUIItemsFlow()
    /**
     * flatMapLatest cancels the inner collection each time the available item list changes and
     * starts a new one with the fresh list. As a result, every selected type is passed through
     * transformSelectedNavItemIfTagsInsightsGone together with the latest list, and it is
     * re-evaluated when either value changes.
     */
    val selectedNavigationItemFlow: Flow<MainNavigationItemDTO.Type> =
        availableNavigationItemsFlow.flatMapLatest { navItems ->
            navigationRepository.selectedNavigationItemTypeFlow.transformLatest { selectedNavItemType ->
                emit(transformSelectedNavItemIfTagsInsightsGone(navItems, selectedNavItemType))
            }
        }

    /**
     * Nothing is emitted until all three nested sources have values. A new global-data or
     * unread-count value rebuilds the inner chains. A null dataState, or a null
     * isConnectedToNetwork, counts as offline here.
     */
    val toolbarMenuItemsDataLiveData: LiveData<ToolbarMenuItemsData> = globalDataRepository.globalDataLiveData.switchMap { dataState ->
        notificationsRepository.unreadNotificationCountLiveData.switchMap { unreadCount ->
            navigationRepository.selectedNavigationItemTypeLiveData.map { navigationItemType ->
                val showOfflineIcon = dataState?.isConnectedToNetwork?.let { !it } ?: true
                // Branch order sets priority: offline beats a missing permission, which beats
                // unread items. For example, connected with permission false and 3 unread gives
                // NOTIFICATION_PERMISSION_MISSING. A null permission is not treated as missing.
                val notificationsMenuState = when {
                    showOfflineIcon -> ToolbarMenuItemsData.NotificationsMenuItemState.NO_NETWORK
                    dataState?.hasNotificationsPermission == false -> ToolbarMenuItemsData.NotificationsMenuItemState.NOTIFICATION_PERMISSION_MISSING
                    // Elvis binds tighter than the comparison, so this reads (unreadCount ?: 0) >
                    // 0, and a null count counts as zero.
                    unreadCount ?: 0 > 0 -> ToolbarMenuItemsData.NotificationsMenuItemState.UNREAD_NOTIFICATIONS
                    else -> ToolbarMenuItemsData.NotificationsMenuItemState.NONE
                }
                // Being offline disables the product switcher, search and account settings. Search
                // is also disabled while the notification center is the selected item.
                ToolbarMenuItemsData(
                    notificationsMenuItemState = notificationsMenuState,
                    disableProductSwitcher = showOfflineIcon,
                    disableSearch = navigationItemType == MainNavigationItemDTO.Type.NOTIFICATION_CENTER || showOfflineIcon,
                    disableAccountSettings = showOfflineIcon,
                )
            }
        }
    }

    val toolbarTitleLiveData = configRepository.toolbarTitleLiveData
    val toolbarSubTitleLiveData = configRepository.toolbarSubTitleLiveData
    /**
     * Only the utility bar data is filtered for consecutive equal values. The title and subtitle
     * pass through as the config repository emits them.
     */
    val utilityBarDataLiveData = configRepository.utilityBarDataLiveData.distinctUntilChanged()

    /**
     * Whichever of the five sources emits last sets the value. MediatorLiveData observes these
     * sources only while it has an active observer of its own.
     */
    private val _uiEventLiveData = MediatorLiveData<Event<MainUIEvent>>().apply {
        addSource(navigationRepository.uiEventLiveData) { value = it }
        addSource(configRepository.uiEventLiveData) { value = it }
        addSource(inboxRecentSearchRepo.mainUIEventLiveData) { value = it }
        addSource(reviewsRecentSearchRepo.mainUIEventLiveData) { value = it }
        addSource(featureModalRepository.showFeatureModalLiveData) { value = it }
    }
    val uiEventLiveData: LiveData<Event<MainUIEvent>> = _uiEventLiveData

    /**
     * Unlike the toolbar, this chain treats only an explicit false as offline. A null globalData,
     * or a null connection flag, yields connectedToNetwork = true.
     */
    val groupPickerDataLiveData =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            notificationsRepository.unreadNotificationCountLiveData.switchMap { unreadCount ->
                groupRepository.groupListRepresentationLiveData.map { groupList ->
                    var showOfflineIcon: Boolean = globalData?.isConnectedToNetwork == false
                    // A null group list makes this LiveData emit null instead of a picker list.
                    groupList?.toGroupPickerUIDataList(
                        unreadCount = unreadCount,
                        hasNotificationsPermission = globalData?.hasNotificationsPermission,
                        connectedToNetwork = !showOfflineIcon,
                    )
                }
            }
        }

    /**
     * Emits null while global data is null. Otherwise it copies the user and organization fields
     * into a header and passes it through addFlashyFeature.
     */
    val navigationHeaderDataLiveData = globalDataRepository.globalDataLiveData.map { globalData ->
        globalData?.let {
            NavigationHeaderData(
                userPictureUrl = it.userPictureUrl,
                userName = it.userName,
                userEmail = it.userEmail,
                groupName = it.groupName,
                organizationName = it.organizationName
            ).addFlashyFeature()
        }
    }

    /**
     * Receives the private mediator, not the public alias. It must stay below _uiEventLiveData,
     * because a property declared earlier would see that field still null during construction.
     */
    val fabDataFlow = fabDataFactory.createFabFlow(_uiEventLiveData)

    // reset / clear all data
    fun purgeAllDataCompletable(): Completable = Completable.mergeArray(
        rxCompletable { globalDataRepository.deleteAll() },
        configRepository.clearCompletable(),
        brandKeywordsRepository.clearCompletable(),
        savedViewsRepository.clearCompletable(),
        rxCompletable { navigationRepository.clearCompletable() },
        networksRepository.clearCompletable(),
        teamRepository.clearCompletable(),
        rxCompletable { tagsRepository.purgeAllData() },
        rxCompletable { reportsCacheMetaDataUseCase.purgeAllData() },
        rxCompletable { inboxRecentSearchRepo.purgeAllData() },
        rxCompletable { reviewsRecentSearchRepo.purgeAllData() },
    )

}
