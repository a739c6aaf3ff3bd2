/*
 * Backs the main screen by turning repository flows, LiveData and Rx results into LiveData of
 * Event objects for the navigation drawer, screen events, group picker and notification state. The
 * init block wires each stream into a MediatorLiveData, and the click handlers post into the same
 * mediators, so repository-driven and user-driven events reach the screen through one stream.
 * startPreInitSteps runs the GDPR check and ends by posting AllStepsComplete on each path. Rx
 * subscriptions are registered with disposableManager, and onCleared resets that manager.
 */
package com.nordetia.android.legacy.main2.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase
import com.nordetia.android.core.featureflags.data.RemoteConfigManager
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.fullstory.FullstoryManager
import com.nordetia.android.legacy.grouppicker.analytics.GroupPickerEvent
import com.nordetia.android.legacy.intercom.api.IntercomManager
import com.nordetia.android.legacy.main2.repository.MainRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.MainUIPreInitIEvent
import com.nordetia.android.legacy.main2.view.grouppicker.view.GroupPickerUIData
import com.nordetia.android.legacy.main2.view.navigationdrawer.NavigationDrawerUIEvent
import com.nordetia.android.legacy.main2.view.navigationdrawer.NavigationUIItem
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.profileconnection.analytics.ProfileConnectionEvent
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import io.reactivex.Scheduler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val authRepository: AuthRepository,
    private val notificationPreferencesRepository: NotificationPreferencesRepository,
    private val disposableManager: SproutDisposableManager,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    internal val publishingManager: PublishingManager,
    @param:RxModule.IOScheduler private val ioScheduler: Scheduler,
    @param:RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val fullstoryManager: FullstoryManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val getIsHostingRegionEUUseCase: GetIsHostingRegionEUUseCase,
    private val intercomManager: IntercomManager,
) : ViewModel() {

    /**
     * The flow block calls the use case each time collection starts. WhileSubscribed() has no stop
     * timeout, so the upstream stops when the last subscriber leaves, and a new subscriber runs
     * the use case again. The value stays null until the first result arrives, which keeps "not
     * known yet" apart from false.
     */
    val isHostingRegionEUUseCase = flow { emit(getIsHostingRegionEUUseCase.invoke()) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    fun initializeIntercom(application: Application) {
        intercomManager.initialize(application)
    }

    /**
     * The disposables come from startPreInitSteps and updateGDPR, and they are reset before
     * super.onCleared runs.
     */
    override fun onCleared() {
        disposableManager.resetAndReuse()
        super.onCleared()
    }

    val navigationDrawerContentUILiveData: LiveData<Event<NavigationDrawerUIEvent>>
    val toolbarMenuItemsDataLiveData = mainRepository.toolbarMenuItemsDataLiveData
    val toolbarTitleLiveData = mainRepository.toolbarTitleLiveData
    val utilityBarDataLiveData = mainRepository.utilityBarDataLiveData
    private val _preInitUIEventLiveData = MutableLiveData<Event<MainUIPreInitIEvent>>()
    val preInitUIEventLiveData: LiveData<Event<MainUIPreInitIEvent>> = _preInitUIEventLiveData
    private val _uiEventLiveData: MediatorLiveData<Event<MainUIEvent>>
    val uiEventLiveData: LiveData<Event<MainUIEvent>>
    val navigationHeaderDataLiveData = mainRepository.navigationHeaderDataLiveData

    /**
     * This is initialized before init runs, because property initializers and init blocks execute
     * in declaration order and the init block adds sources to it.
     */
    private val _navigationDrawerContentUILiveData =
        MediatorLiveData<Event<NavigationDrawerUIEvent>>()
    private val _groupsPickerDataLiveData: MediatorLiveData<List<GroupPickerUIData>>
    val groupsPickerDataLiveData: LiveData<List<GroupPickerUIData>>
    val enabledNotificationsStateLiveData: LiveData<SettingsRepository.State?>

    init {
        // Last selected item, re-applied whenever the navigation items are rebuilt
        var selectedNavItemType: MainNavigationItemDTO.Type? = null
        val navigationItemsLiveData =
            mainRepository.availableNavigationItemsFlow.asLiveData()
        // A rebuilt item list posts SetupNavItems and then posts SelectNavItem again for the
        // remembered type, so the highlight survives the rebuild. Until a selection has arrived,
        // only the setup event is posted.
        _navigationDrawerContentUILiveData.addSource(navigationItemsLiveData) { navigationItems ->
            _navigationDrawerContentUILiveData.value =
                Event(NavigationDrawerUIEvent.SetupNavItems(navigationItems))

            selectedNavItemType?.let { handleSelectedNavItem(it) }
        }
        val selectedNavItemLiveData = mainRepository.selectedNavigationItemFlow.asLiveData()
        _navigationDrawerContentUILiveData.addSource(selectedNavItemLiveData) { navItemType ->
            handleSelectedNavItem(navItemType)

            // This is stored after posting, so a later item rebuild at 104 re-applies this
            // selection.
            selectedNavItemType = navItemType
        }
        val showFeedbackOptionLiveData =
            remoteConfigManager.feedbackPromptEnabledFlow.asLiveData()
        _navigationDrawerContentUILiveData.addSource(showFeedbackOptionLiveData) { isVisible ->
            _navigationDrawerContentUILiveData.value =
                Event(NavigationDrawerUIEvent.ShowFeedbackOption(isVisible))
        }
        navigationDrawerContentUILiveData = _navigationDrawerContentUILiveData

        _uiEventLiveData = MediatorLiveData()
        // This is a separate asLiveData collection of the same selection flow used for the drawer.
        // A null selection produces no Navigate event.
        _uiEventLiveData.addSource(mainRepository.selectedNavigationItemFlow.asLiveData()) { selectedNavItem: MainNavigationItemDTO.Type? ->
            if (selectedNavItem != null) {
                _uiEventLiveData.value =
                    Event(
                        MainUIEvent.Navigate(
                            selectedNavItem
                        )
                    )
            }
        }
        // Each repository event is forwarded to the screen and also passed to
        // processPublishingEvents.
        _uiEventLiveData.addSource(mainRepository.uiEventLiveData) { mainUiEvent: Event<MainUIEvent>? ->
            // A section without events of its own gives AbsentLiveData's null: no event.
            mainUiEvent ?: return@addSource
            _uiEventLiveData.value = mainUiEvent
            processPublishingEvents(mainUiEvent)
        }
        uiEventLiveData = _uiEventLiveData

        _groupsPickerDataLiveData = MediatorLiveData()
        // The repository's list, including null, is passed through as-is. onClickGroup may
        // overwrite it locally until the repository emits again.
        _groupsPickerDataLiveData.addSource(mainRepository.groupPickerDataLiveData) { data: List<GroupPickerUIData>? ->
            _groupsPickerDataLiveData.value = data
        }
        groupsPickerDataLiveData = _groupsPickerDataLiveData

        // On every global data change, switchMap drops the previous mapping and starts a fresh
        // collection of the notification flow. For a personal current group it emits null whatever
        // the flow holds. For example, is_personal = true gives null, and false passes the flow's
        // state through.
        enabledNotificationsStateLiveData = globalDataRepository.globalDataLiveData
            .switchMap { globalData ->

                notificationPreferencesRepository.allNotificationsStateFlow.asLiveData().map {
                    if (globalData.currentGroup.is_personal!!) null
                    else it
                }
            }

    }

    /**
     * Hands the event and this ViewModel to getProcessedEvents inside viewModelScope, so the work
     * is cancelled when the ViewModel is cleared. The returned Job is ignored by the caller at
     * 135.
     */
    private fun processPublishingEvents(mainUiEvent: Event<out MainUIEvent>): Job {
        return viewModelScope.launch {
            mainUiEvent.getProcessedEvents(this@MainViewModel)
        }
    }

    val fabDataLiveData = mainRepository.fabDataFlow

    fun startPreInitSteps() {
        // The check runs on ioScheduler and the result is observed on mainThreadScheduler, because
        // setValue may only be called on the main thread.
        val disposable = mainRepository.shouldPromptGDPRSingle()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ shouldPrompt: Boolean ->
                if (shouldPrompt) {
                    // The prompt carries a callback. When the screen invokes it, the GDPR update
                    // starts and the flow is marked complete.
                    val iEvent =
                        MainUIPreInitIEvent.ShowGDPRPrompt {
                            updateGDPR()
                            // AllStepsComplete follows immediately after updateGDPR is started,
                            // not after the update finishes, because updateGDPR only subscribes
                            // and returns.
                            _preInitUIEventLiveData.setValue(Event(MainUIPreInitIEvent.AllStepsComplete))
                        }
                    _preInitUIEventLiveData.setValue(Event(iEvent))
                } else {
                    _preInitUIEventLiveData.setValue(Event(MainUIPreInitIEvent.AllStepsComplete))
                }
            }) { throwable: Throwable? ->
                Timber.e(
                    throwable,
                    "Failed to completed GDPR flow."
                )
                // A failed check is logged and still completes the pre-init flow, so startup does
                // not wait on it.
                _preInitUIEventLiveData.setValue(Event(MainUIPreInitIEvent.AllStepsComplete))
            }

        disposableManager.add(disposable)
    }

    /**
     * Both steps run in one coroutine, so the drawer is closed only after selectNavigationItem
     * returns. The selection then reaches the screen through the selection-flow sources in init.
     */
    fun onClickNavItem(navigationItemType: MainNavigationItemDTO.Type): Job {

        return viewModelScope.launch {
            mainRepository.selectNavigationItem(navigationItemType)

            emitCloseDrawerEvent()
        }
    }

    fun clearSearchBar() {
        _uiEventLiveData.value = Event(MainUIEvent.UtilityBar.ClearSearchBar)
    }

    suspend fun getNavItem(index: Int): NavigationUIItem? {
        return mainRepository.getNavItem(index)
    }

    fun onClickConnectProfiles() {
        analyticsProvider.log(ProfileConnectionEvent.ConnectProfilesScreenView())

        _uiEventLiveData.value = Event(MainUIEvent.StartProfileConnection)

        emitCloseDrawerEvent()
    }

    /**
     * The argument is the current state and the event carries the opposite one. For example, false
     * logs the screen view and posts ToggleGroupPicker(true), while true only posts
     * ToggleGroupPicker(false).
     */
    fun onClickGroupPicker(isGroupPickerOpen: Boolean) {
        if (!isGroupPickerOpen) {
            analyticsProvider.log(GroupPickerEvent.GroupPickerScreenView)
        }
        _uiEventLiveData.value = Event(MainUIEvent.ToggleGroupPicker(!isGroupPickerOpen))
    }

    fun onClickHelpAndResources() {
        _uiEventLiveData.value = Event(MainUIEvent.StartHelpAndResources)

        emitCloseDrawerEvent()
    }

    fun onClickSettings() {
        _uiEventLiveData.value = Event(MainUIEvent.StartSettings)

        emitCloseDrawerEvent()
    }

    fun onClickNotificationPreferences() {
        _uiEventLiveData.value = Event(MainUIEvent.StartNotificationPreferencesSettings)

        emitCloseDrawerEvent()
    }


    /**
     * The three calls run in order in one coroutine: the Fullstory session ends, then repository
     * data is purged, then the user is logged out.
     */
    fun onClickLogout(): Job {
        return viewModelScope.launch {
            fullstoryManager.endSession()
            mainRepository.purge()
            authRepository.logout()
        }
    }

    fun onClickGroup(group: Group) {
        // This block runs only when picker data is present. The old id is the first selected
        // GroupData's group id, or -1 if none is selected. For example, with group 7 selected and
        // group 9 clicked, it logs GroupChange(7, 9) and rebuilds the list so that only group 9
        // has isSelected = true. Non-group rows are kept unchanged.
        groupsPickerDataLiveData.value?.also { groupPickerDataList ->
            val oldGroupId = groupPickerDataList.firstOrNull { groupPickerData ->
                groupPickerData is GroupPickerUIData.GroupData && groupPickerData.isSelected
            }?.let { it as GroupPickerUIData.GroupData }?.group?.id ?: -1
            val newGroupId = group.id
            analyticsProvider.log(GroupPickerEvent.GroupChange(oldGroupId, newGroupId))

            _groupsPickerDataLiveData.value = groupPickerDataList.map { data ->
                if (data is GroupPickerUIData.GroupData)
                    data.copy(isSelected = data.group.id == group.id)
                else
                    data
            }
        }

        // This runs whether or not picker data was present.
        fullstoryManager.endSession()

        // The restart event is posted only after setSelectedGroup returns, so the restarted app
        // reads the new group. Clicking the already selected group still leads to a restart.
        viewModelScope.launch {
            groupRepository.setSelectedGroup(group.id)
            _uiEventLiveData.value = Event(MainUIEvent.RestartApp)
        }
    }

    fun onClickToolbar() {
        viewModelScope.launch {
            mainRepository.onClickToolbar()
        }
    }

    fun onClickNotificationCenterMenuItem() {
        _uiEventLiveData.value = Event(MainUIEvent.StartNotificationCenter)
    }

    private fun handleSelectedNavItem(selectedNavItem: MainNavigationItemDTO.Type) {
        _navigationDrawerContentUILiveData.value =
            Event(NavigationDrawerUIEvent.SelectNavItem(selectedNavItem))
    }

    /**
     * Shared by the navigation handlers so the drawer closes after the event they post.
     */
    private fun emitCloseDrawerEvent() {
        _uiEventLiveData.value = Event(MainUIEvent.CloseNavigationDrawer)
    }

    private fun updateGDPR() {
        // There is no observeOn here, because both callbacks only log and can run on the io
        // thread. A failed update is logged and is not reported to the screen.
        val disposable = mainRepository.updateGDPRCompletable()
            .subscribeOn(ioScheduler)
            .subscribe({
                Timber.d("GDPR successfully updated in API")
            }) { throwable: Throwable? ->
                Timber.e(
                    throwable,
                    "GDPR Failed to be updated in API"
                )
            }
        disposableManager.add(disposable)
    }
}
