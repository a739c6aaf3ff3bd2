/*
 * Backs the main screen by turning repository flows and LiveData into the LiveData the screen
 * observes, and user clicks into one-shot Event values or repository work. This covers the
 * navigation drawer, toolbar, utility bar, group picker, floating menu and notification state.
 * Clicks that only navigate set _uiEventLiveData directly, and many then emit a close-drawer
 * event. Clicks that change stored data run RxJava chains held by disposableManager, or coroutines
 * in viewModelScope. The drawer mediator and the UI event mediator both listen to the repository's
 * selected-navigation-item flow, so one selection change can reach both.
 */
package com.nordetia.android.main2.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.grouppicker.analytics.GroupPickerEvent
import com.nordetia.android.main2.repository.MainRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.model.ToolbarMenuItemsData
import com.nordetia.android.main2.repository.model.ToolbarSubtitleData
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.MainUIPreInitIEvent
import com.nordetia.android.main2.view.fab.FabMenuData
import com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData
import com.nordetia.android.main2.view.navigationdrawer.NavigationDrawerUIEvent
import com.nordetia.android.main2.view.navigationdrawer.NavigationUIItem
import com.nordetia.android.main2.view.navigationdrawer.header.NavigationHeaderData
import com.nordetia.android.models.Group
import com.nordetia.android.profileconnection.analytics.ProfileConnectionEvent
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.regram.util.RegramUtil
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepository
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.util.ClipboardUtil
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Scheduler
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber

/**
 * The two Scheduler parameters are told apart only by their qualifier annotations. Every Rx chain
 * below subscribes on the IO one, and all but updateGDPR observe on the main-thread one.
 */
class MainViewModel @Inject constructor(
    private val repository: MainRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    internal val authRepository: AuthRepository,
    private val notificationPreferencesRepository: NotificationPreferencesRepository,
    private val disposableManager: SproutDisposableManager,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    internal val publishingManager: PublishingManager,
    internal val regramUtil: RegramUtil,
    private val clipboardUtil: ClipboardUtil,
    private val dispatchers: CoroutineDispatchers,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) : ViewModel() {

    // Nav Drawer content
    private val _navigationDrawerContentUILiveData =
        MediatorLiveData<Event<NavigationDrawerUIEvent>>().apply {
            // Shared between both sources: last selected navigation item type
            val selectedNavItem = AtomicReference<MainNavigationItemDTO.Type?>(null)
            // The available-items flow is observed as LiveData, and its handler is given this
            // mediator, the shared selectedNavItem reference and the ViewModel.
            addSource(
                repository.getAvailableNavigationItemsFlow().asLiveData(),
                MainViewModelSpecialInlinedApplyLambda1(this, selectedNavItem, this@MainViewModel)
            )
            // The selected-item handler gets the shared reference and the ViewModel but not the
            // mediator. handleSelectedNavItem is the ViewModel method that writes SelectNavItem
            // into this mediator.
            addSource(
                repository.getSelectedNavigationItemFlow().asLiveData(),
                MainViewModelSpecialInlinedApplyLambda2(selectedNavItem, this@MainViewModel)
            )
        }
    /**
     * Read-only view of the drawer mediator. Within this class, only handleSelectedNavItem sets
     * its value directly.
     */
    val navigationDrawerContentUILiveData: LiveData<Event<NavigationDrawerUIEvent>> =
        _navigationDrawerContentUILiveData

    // Nav drawer header
    val navigationHeaderDataLiveData: LiveData<NavigationHeaderData> =
        repository.navigationHeaderDataLiveData

    // Toolbar
    val toolbarMenuItemsDataLiveData: LiveData<ToolbarMenuItemsData> =
        repository.toolbarMenuItemsDataLiveData
    val toolbarTitleLiveData: LiveData<Int> = repository.toolbarTitleLiveData
    val toolbarSubTitleLiveData: LiveData<ToolbarSubtitleData?> =
        repository.toolbarSubTitleLiveData

    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        repository.utilityBarDataLiveData

    /**
     * The error path of startPreInitSteps posts AllStepsComplete here, so a failed GDPR check
     * still ends the pre-init sequence.
     */
    internal val _preInitUIEventLiveData = MutableLiveData<Event<MainUIPreInitIEvent>>()
    val preInitUIEventLiveData: LiveData<Event<MainUIPreInitIEvent>> = _preInitUIEventLiveData

    // Main UI events
    internal val _uiEventLiveData = MediatorLiveData<Event<MainUIEvent>>().apply {
        // Selected-item changes also feed the UI event stream, through a handler that receives
        // only this mediator.
        addSource(
            repository.getSelectedNavigationItemFlow().asLiveData(),
            MainViewModel_uiEventLiveDataClosure1x1(this)
        )
        // Events from the repository's own uiEventLiveData come in through a handler that is also
        // given the ViewModel.
        addSource(
            repository.uiEventLiveData,
            MainViewModelSpecialInlinedApplyLambda3(this, this@MainViewModel)
        )
    }
    val uiEventLiveData: LiveData<Event<MainUIEvent>> = _uiEventLiveData

    /**
     * Repository group picker data reaches this mediator through a handler given the mediator.
     * onClickGroup also overwrites the value locally with updated selection flags.
     */
    private val _groupsPickerDataLiveData = MediatorLiveData<List<GroupPickerUIData>>().apply {
        addSource(
            repository.groupPickerDataLiveData,
            MainViewModel_groupsPickerDataLiveDataClosure1x1(this)
        )
    }
    val groupsPickerDataLiveData: LiveData<List<GroupPickerUIData>> = _groupsPickerDataLiveData

    /**
     * switchMap starts a new inner source each time global data emits and drops the previous one.
     * Each notification state is then mapped by a function built from that globalData value.
     */
    val enabledNotificationsStateLiveData: LiveData<SettingsRepository.State> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            Transformations.map(
                notificationPreferencesRepository.getAllNotificationsStateFlow().asLiveData(),
                MainViewModelSpecialInlinedSwitchMapLambda1x1(globalData)
            )
        }

    /**
     * asLiveData collects the flow only while this LiveData has active observers.
     */
    val fabDataLiveData: LiveData<FabMenuData> = repository.fabDataFlow.asLiveData()

    override fun onCleared() {
        // Subscriptions that the methods below collect in disposableManager are reset here, before
        // the superclass cleanup runs.
        disposableManager.resetAndReuse()
        super.onCleared()
    }

    /**
     * Maps a main UI event to a publishing event. StartCompose and the Compose misc flow each
     * build one from the UI event, SharedIntent builds one from its shareIntentData, and
     * StartCalendarNote maps to CreateNote. The content is peeked rather than taken, and a null
     * event or any other type dispatches nothing.
     */
    internal fun processPublishingEvents(event: Event<MainUIEvent>?) {
        val uiEvent = event?.peekContent()
        if (uiEvent is MainUIEvent.StartCompose) {
            publishingManager.eventDispatcher.dispatchUIEvent(
                MainViewModelProcessPublishingEventsClosure(
                    this,
                    uiEvent,
                    publishingManager
                ).build()
            )
        } else if (uiEvent is MainUIEvent.StartMiscNavFlow) {
            // Misc flows other than SharedIntent and Compose fall into the empty else branch and
            // dispatch nothing.
            when (val navFlow = uiEvent.navFlow) {
                is MiscNavItem.SharedIntent -> {
                    publishingManager.eventDispatcher.dispatchUIEvent(
                        MainViewModelProcessPublishingEventsClosure2(
                            this,
                            navFlow.shareIntentData,
                            publishingManager
                        ).build()
                    )
                }
                is MiscNavItem.Compose -> {
                    publishingManager.eventDispatcher.dispatchUIEvent(
                        MainViewModelProcessPublishingEventsClosure3(
                            this,
                            uiEvent,
                            publishingManager
                        ).build()
                    )
                }
                else -> {
                }
            }
        } else if (uiEvent is MainUIEvent.StartCalendarNote) {
            publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.MainEvent.CreateNote)
        }
    }

    suspend fun getNavItem(index: Int): NavigationUIItem = repository.getNavItem(index)

    // Pre arch initialization flow

    /**
     * This will start to step through pre arch initialization steps.
     */
    fun startPreInitSteps() {
        // The GDPR check runs on the IO scheduler, and its result is handled on the main thread by
        // a handler given the ViewModel. On error nothing is retried; the pre-init steps are
        // declared complete so the screen can go on.
        disposableManager.add(
            repository.shouldPromptGDPRSingle()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    MainViewModelStartPreInitStepsDisposableClosure(this),
                    {
                        Timber.e(it, "Failed to completed GDPR flow.")
                        _preInitUIEventLiveData.value = Event(MainUIPreInitIEvent.AllStepsComplete)
                    }
                )
        )
    }

    // Nav drawer

    fun onClickNavItem(navigationItemType: MainNavigationItemDTO.Type) {
        // The selection is stored asynchronously, while the close-drawer event below fires at once
        // without waiting. The drawer highlight is not set here, because both mediators above
        // observe the repository's selected-item flow. The error handler is given the clicked
        // type.
        disposableManager.add(
            repository.selectNavigationItemCompletable(navigationItemType)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    MainViewModelOnClickNavItemDisposableClosure,
                    MainViewModelOnClickNavItemDisposableClosure2(navigationItemType)
                )
        )
        emitCloseDrawerEvent()
    }

    // Connect Profiles
    fun onClickConnectProfiles() {
        // The screen view is logged before the navigation event is set, and the drawer is closed
        // afterwards.
        analyticsProvider.log(ProfileConnectionEvent.ConnectProfilesScreenView())
        _uiEventLiveData.value = Event(MainUIEvent.StartProfileConnection)
        emitCloseDrawerEvent()
    }

    /**
     * Example: with false (picker closed) it logs the screen view and emits
     * ToggleGroupPicker(true). With true it skips analytics and emits ToggleGroupPicker(false).
     */
    fun onClickGroupPicker(isGroupPickerOpen: Boolean) {
        if (!isGroupPickerOpen) {
            analyticsProvider.log(GroupPickerEvent.GroupPickerScreenView)
        }
        _uiEventLiveData.value = Event(MainUIEvent.ToggleGroupPicker(!isGroupPickerOpen))
    }

    // Help & Resources
    fun onClickHelpAndResources() {
        // Same pattern as the other drawer links: navigation event first, then close the drawer.
        _uiEventLiveData.value = Event(MainUIEvent.StartHelpAndResources)
        emitCloseDrawerEvent()
    }

    // Settings
    fun onClickSettings() {
        _uiEventLiveData.value = Event(MainUIEvent.StartSettings)
        emitCloseDrawerEvent()
    }
    fun onClickNotificationPreferences() {
        _uiEventLiveData.value = Event(MainUIEvent.StartNotificationPreferencesSettings)
        emitCloseDrawerEvent()
    }

    /**
     * Logout runs only after the purge completes, so a failed purge skips it. A failure in either
     * step goes to the resume handler given the ViewModel rather than to the subscriber's error
     * callback, unless that handler returns an error itself.
     */
    fun onClickLogout() {
        disposableManager.add(
            repository.purgeAllDataCompletable()
                .andThen(rxCompletable {
                    authRepository.logout()
                })
                .onErrorResumeNext(
                    MainViewModelOnClickLogoutDisposableClosure2(this)
                )
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    MainViewModelOnClickLogoutDisposableClosure3,
                    MainViewModelOnClickLogoutDisposableClosure4
                )
        )
    }

    // Group Picker Data
    fun onClickGroup(group: Group) {
        // Runs only if picker data has been loaded. With a null value, the analytics and the local
        // list update are skipped, but the group change below still happens.
        groupsPickerDataLiveData.value?.apply {
            // Takes the first selected GroupData entry, or -1 when no group entry is selected.
            val previouslySelectedGroupId =
                (this.firstOrNull { it is GroupPickerUIData.GroupData && it.isSelected } as? GroupPickerUIData.GroupData)?.group?.id
                    ?: -1

            val selectedGroupId = group.id

            val event = GroupPickerEvent.GroupChange(previouslySelectedGroupId, selectedGroupId)
            analyticsProvider.log(event)

            // Updates the selected state of each group item.
            val updatedList = this.map {
                if (it is GroupPickerUIData.GroupData) {
                    (it.copy(isSelected = (it.group.id == group.id)))
                } else {
                    it
                }
            }
            // setValue must be called on the main thread, so onClickGroup must be called there
            // too.
            _groupsPickerDataLiveData.value = updatedList
        }

        // Change selected group
        viewModelScope.launch {
            // RestartApp is emitted only after setSelectedGroup returns. If that call throws, the
            // coroutine ends without the event.
            groupRepository.setSelectedGroup(group.id)

            // This will restart the app
            _uiEventLiveData.value = Event(MainUIEvent.RestartApp)
        }
    }

    // Toolbar Menu Items
    fun onClickToolbar() {
        viewModelScope.launch {
            repository.onClickToolbar()
        }
    }

    fun onClickNotificationCenterMenuItem() {
        // TODO analytics - screen view
        _uiEventLiveData.value = Event(MainUIEvent.StartNotificationCenter)
    }


    fun onClickTwitterSearchMenuItem() {
        _uiEventLiveData.value = Event(MainUIEvent.StartTwitterSearch)
    }

    /**
     * Posts the selection as a one-shot drawer event using setValue, so it must run on the main
     * thread.
     */
    internal fun handleSelectedNavItem(selectedNavItem: MainNavigationItemDTO.Type) {
        _navigationDrawerContentUILiveData.value =
            Event(NavigationDrawerUIEvent.SelectNavItem(selectedNavItem))
    }

    /**
     * Consecutive setValue calls reach active observers one by one, but an observer that becomes
     * active later sees only the latest value, which is often this close event.
     */
    private fun emitCloseDrawerEvent() {
        _uiEventLiveData.value = Event(MainUIEvent.CloseNavigationDrawer)
    }

    // GDPR update
    internal fun updateGDPR() {
        // Unlike the other chains there is no observeOn, so both completion handlers run on an IO
        // scheduler thread.
        disposableManager.add(
            repository.updateGDPRCompletable()
                .subscribeOn(ioScheduler)
                .subscribe(
                    MainViewModelUpdateGDPRDisposableClosure, MainViewModelUpdateGDPRDisposableClosure2
                )
        )
    }

    fun checkIfShouldRepostToInstagram() {
        val clipboardText = clipboardUtil.textFromClipboard

        // Empty clipboard text skips the whole check.
        if (clipboardText.isNotEmpty()) {
            var clipboardHost = ""
            // Text that is not an absolute URL throws MalformedURLException and leaves the host
            // empty, so no dialog follows. Example: plain words fail here, while a full https link
            // parses and yields its host.
            try {
                clipboardHost = URL(clipboardText).host ?: ""
            } catch (e: MalformedURLException) {
                // Catch invalid urls and log them
                Log.e("INSTAGRAM_REGRAM", "Could not generate url host from clipboard text: $clipboardText", e)
            }

            // This is a substring test, so any host that contains the string, including
            // subdomains, passes.
            if (clipboardHost.contains("instagram.com")) {
                viewModelScope.launch {
                    // The dialog and the clipboard clearing happen only when canRepost returns
                    // true. Clearing keeps the same text from prompting again on the next check.
                    if (regramUtil.canRepost()) {
                       _uiEventLiveData.value = Event(MainUIEvent.Regram.ShowRegramDialog(clipboardText))

                       clipboardUtil.clearClipboard()
                   }
                }

            }
        }
    }

    /**
     * The repost does not start here. It is wrapped in a callback inside
     * RequestPermissionsForRepost and runs only when whoever handles that event calls it.
     */
    fun performInstagramRepostForSharedIntent(message: String) {
        _uiEventLiveData.value = Event(
            MainUIEvent.Regram.RequestPermissionsForRepost { performInstagramRepost(message) }
        )
    }

    private fun performInstagramRepost(permalink: String) {
        // Launched in viewModelScope, so the repost coroutine is cancelled when the ViewModel is
        // cleared. The block is built from this ViewModel and the permalink.
        viewModelScope.launch(block = MainViewModelPerformInstagramRepostClosure(this, permalink))
    }
}
