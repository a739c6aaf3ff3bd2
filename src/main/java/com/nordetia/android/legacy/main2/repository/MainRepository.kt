/*
 * Gathers many data sources into one singleton that feeds the main screen. Most of its LiveData
 * chains start from globalDataLiveData and are rebuilt through switchMap on each emission, so
 * inner sources such as notification counts and group lists follow the current user and customer.
 * Several separate UI event streams are merged into one MediatorLiveData in the init block, and
 * fabDataFlow reads that merged stream, so it must stay declared below init: Kotlin runs property
 * initializers and init blocks in declaration order. Navigation state is exposed as Flows, and
 * purge clears each held repository's cached data in turn.
 */
package com.nordetia.android.legacy.main2.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.core.gdpr.data.GDPRRepository
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.config.ConfigRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxRecentSearchRepository
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.legacy.main2.fab.FabDataFactory
import com.nordetia.android.legacy.main2.featuremodal.FeatureModalRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.model.ToolbarMenuItemsData
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.main2.repository.navigation.NavigationUIRepository
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.fab.FabMenuData
import com.nordetia.android.legacy.main2.view.grouppicker.view.GroupPickerUIData
import com.nordetia.android.legacy.main2.view.navigationdrawer.NavigationUIItem
import com.nordetia.android.legacy.main2.view.navigationdrawer.header.NavigationHeaderData
import com.nordetia.android.legacy.reports.common.repository.usecase.ReportsCacheMetaDataUseCase
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsRecentSearchRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Constructor parameters without val, such as groupRepository, notificationsRepository,
 * fabDataFactory and featureModalRepository, are read only by property initializers and the init
 * block and are not kept as fields.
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
    private val networksRepository: NetworksRepository,
    private val navigationRepository: NavigationRepository,
    private val navigationUIRepository: NavigationUIRepository,
    private val gdprRepository: GDPRRepository,
    private val reportsCacheMetaDataUseCase: ReportsCacheMetaDataUseCase,
    private val tagsRepository: TagsRepository,
    private val inboxRecentSearchRepo: InboxRecentSearchRepository,
    private val reviewsRecentSearchRepo: ReviewsRecentSearchRepository,
) {

    fun shouldPromptGDPRSingle(): Single<Boolean> = gdprRepository.shouldPromptGDPRSingle()

    fun updateGDPRCompletable(): Completable = gdprRepository.updateGDPRCompletable()

    suspend fun selectNavigationItem(navigationItemType: MainNavigationItemDTO.Type) {
        navigationRepository.selectNavigationItem(navigationItemType)
    }

    val availableNavigationItemsFlow: Flow<List<NavigationUIItem>> = navigationUIRepository.getAvailableNavigationUIItemsFlow()

    /**
     * flatMapLatest cancels the current collection of
     * navigationRepository.selectedNavigationItemFlow whenever the available item list emits and
     * starts a new one, so the selected type is collected again after each change to the list.
     * Only the type of each selected item is passed on.
     */
    val selectedNavigationItemFlow: Flow<MainNavigationItemDTO.Type> = availableNavigationItemsFlow.flatMapLatest {
        navigationRepository.selectedNavigationItemFlow.map { it.type }
    }

    suspend fun getNavItem(index: Int): NavigationUIItem? = navigationUIRepository.getNavItem(index)

    // region Toolbar
    val toolbarMenuItemsDataLiveData: LiveData<ToolbarMenuItemsData> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            notificationsRepository.loadTotalNotificationsCount(
                globalData.userId,
                globalData.currentCustomerId
            ).switchMap { notificationsCount ->
                val twitterNetworksLiveData = networksRepository.getNetworksLiveData(SocialEnum.X)
                // Three nested switchMaps: new global data drops the old count source and
                // subscribes for the new user and customer, and each count change subscribes again
                // to the X network list. The result is rebuilt from that list on each emission.
                twitterNetworksLiveData.map { twitterNetworks ->
                    val notificationBellRes = if (notificationsCount > 0) {
                        // Any count above zero picks the dotted bell, so 3 gives the dot and 0
                        // gives the plain bell.
                        R.drawable.ic_notification_bell_with_dot
                    } else {
                        R.drawable.ic_notification_bell
                    }
                    // Arguments are positional: the first flag is true only for non-personal
                    // groups, and the third is true when at least one X network exists.
                    ToolbarMenuItemsData(
                        globalData.currentGroup.is_personal.not(),
                        notificationBellRes,
                        twitterNetworks.isNotEmpty(),
                        R.drawable.ic_search,
                        globalData.isFunhouseUser
                    )
                }

            }
        }

    /**
     * Delegates the tap to the config repository, which scrolls the current message stream to the
     * top.
     */
    suspend fun onClickToolbar() {
        configRepository.scrollCurrentMessageStreamToTop()
    }

    val toolbarTitleLiveData: LiveData<Int> = configRepository.toolbarTitleLiveData
    // endregion

    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        configRepository.utilityBarDataLiveData.distinctUntilChanged()
    /**
     * Public read-only view of the merged event mediator assigned in init.
     */
    val uiEventLiveData: LiveData<Event<MainUIEvent>>
    private val _uiEventLiveData: MediatorLiveData<Event<MainUIEvent>>

    init {
        val mediatorLiveData = MediatorLiveData<Event<MainUIEvent>>()
        // Each source's event is forwarded unchanged, so whichever source emitted last sets the
        // value. MediatorLiveData only observes its sources while it has an active observer.
        mediatorLiveData.addSource(navigationRepository.uiEventLiveData) {
            mediatorLiveData.value = it
        }
        mediatorLiveData.addSource(configRepository.uiEventLiveData) {
            mediatorLiveData.value = it
        }
        mediatorLiveData.addSource(inboxRecentSearchRepo.mainUIEventLiveData) {
            mediatorLiveData.value = it
        }
        mediatorLiveData.addSource(reviewsRecentSearchRepo.mainUIEventLiveData) {
            mediatorLiveData.value = it
        }
        // A null modal value emits nothing. A non-null one is copied field by field into a
        // ShowFeatureModal event and wrapped in Event.
        mediatorLiveData.addSource(featureModalRepository.showFeatureModalLiveData) { modalData ->
            modalData?.let {
                val event = MainUIEvent.ShowFeatureModal(
                    imageResId = modalData.imageResId,
                    callToActionTitleResId = modalData.callToActionTitleResId,
                    titleResId = modalData.titleResId,
                    descriptionResId = modalData.descriptionResId,
                    onClickCTA = modalData.onClickCTA,
                    onModalShown = modalData.onModalShown
                )
                mediatorLiveData.value = Event(event)
            }
        }
        _uiEventLiveData = mediatorLiveData
        uiEventLiveData = _uiEventLiveData
    }

    /**
     * The list is built in this order: customers in order of first appearance, each as a header
     * followed by its groups sorted by name and then a divider, with the personal group section
     * added last.
     */
    val groupPickerDataLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        // Personal groups have no notification counts
        val notificationCountLiveData = if (globalData.currentGroup.is_personal) {
            // Personal groups get an empty set, so every customer count below falls back to 0.
            MutableLiveData<Set<Pair<Int, Int>>>(emptySet())
        } else {
            notificationsRepository.getTotalNotificationCountLiveData(globalData.userId)
        }
        notificationCountLiveData.switchMap { customerIdToNotificationCountPairs ->
            groupRepository.groupsLiveData.map { groups ->
                val groupList = groups.filter { it.is_personal.not() }
                // Keeps customer ids in first-seen order. For example, groups with customer ids 7,
                // 3, 7 give [7, 3].
                val customerIds = groupList.distinctBy { it.customer.id }
                    .map { it.customer.id }
                val pickerDataList = mutableListOf<GroupPickerUIData>()
                customerIds.forEach { customerId ->
                    val customerGroups = groupList.filter {
                        it.customer.id == customerId
                    }.sortedBy { it.name }
                    // customerGroups always has at least one element here, because each id was
                    // taken from groupList, so first() finds an element. A null customer name
                    // becomes an empty string.
                    val customerName = customerGroups.first().customer.name.orEmpty()
                    // Looks up the pair whose first value is this customer id. If there is no
                    // match, the count is 0.
                    val notificationCount = customerIdToNotificationCountPairs.find {
                        it.first == customerId
                    }?.second ?: 0
                    pickerDataList.add(GroupPickerUIData.CustomerData(customerName, notificationCount))
                    customerGroups.forEachIndexed { index, group ->
                        val groupId = group.id
                        // A group with a null id is never marked active, even when currentGroupId
                        // is also null.
                        val isActiveGroup = groupId != null && groupId == globalData.currentGroupId
                        // The divider goes only after the last group of each customer, which
                        // separates the customer blocks.
                        val isLastItem = index == customerGroups.size - 1
                        pickerDataList.add(GroupPickerUIData.GroupData(group, isActiveGroup))
                        if (isLastItem) {
                            pickerDataList.add(GroupPickerUIData.Divider)
                        }
                    }
                }

                // find takes only the first personal group, so at most one personal section is
                // added.
                val personalGroup = groups.find { it.is_personal }
                personalGroup?.let { group ->
                    pickerDataList.add(GroupPickerUIData.PersonalCustomer)
                    val groupId = group.id
                    val isActiveGroup = groupId != null && groupId == globalData.currentGroupId
                    pickerDataList.add(GroupPickerUIData.GroupData(group, isActiveGroup))
                }
                // Returns a read-only copy, so later changes to pickerDataList cannot reach
                // observers.
                pickerDataList.toList()
            }
        }
    }

    /**
     * Rebuilt on each global data emission. canConnectProfiles is evaluated at mapping time, so it
     * reflects the permissions held by that emission.
     */
    val navigationHeaderDataLiveData = globalDataRepository.globalDataLiveData.map {
        NavigationHeaderData(
            firstName = it.userExtraData.first_name,
            sproutAvatarDTO = it.user.sproutAvatar,
            currentGroupName = it.currentGroup.name,
            canConnectProfiles = it.permissionHelper.canConnectProfiles(),
        )
    }
    /**
     * Built from the private mediator rather than uiEventLiveData. This needs _uiEventLiveData to
     * be assigned already, which the init block above does first.
     */
    val fabDataFlow: Flow<FabMenuData?> = fabDataFactory.createFabFlow(_uiEventLiveData)

    /**
     * The clears run one after another. If any call throws, the calls after it do not run, and the
     * data cleared before it stays cleared.
     */
    suspend fun purge() {
        globalDataRepository.deleteAll()
        configRepository.clear()
        brandKeywordsRepository.clear()
        savedViewsRepository.clear()
        navigationRepository.clear()
        networksRepository.clear()
        teamRepository.clear()
        tagsRepository.purgeAllData()
        reportsCacheMetaDataUseCase.purgeAllData()
        inboxRecentSearchRepo.purge()
        reviewsRecentSearchRepo.purge()
    }
}
