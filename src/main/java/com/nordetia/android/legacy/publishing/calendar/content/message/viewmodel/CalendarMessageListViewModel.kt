/*
 * Backs a calendar screen of publishing messages and an optional strip of trending articles. The
 * filter repository's networks and config become a RequestData, which loadCalendarContent turns
 * into a result whose paged list and loading state drive the list. The trending strip depends on a
 * settings flag, a Unit reload trigger and the calendar's loading state. Edit and detail requests
 * are checked against message type and profile access, and are only forwarded as UI events through
 * publishingManager's dispatcher when allowed. onCleared detaches the error sources, clears the
 * repositories and disposes the Rx subscriptions.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.zipWith
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.compose.analytics.ComposeAnalyticsEventProvider
import com.nordetia.android.legacy.compose.domain.ComposeApiRequestProvider
import com.nordetia.android.legacy.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarRepository
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigRepository
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository
import com.nordetia.android.legacy.util.Label

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CalendarMessageListViewModel @Inject constructor(
    private val disposableManager: SproutDisposableManager,
    private val calendarRepository: CalendarRepository,
    internal val publishingManager: PublishingManager,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val navigationRepository: NavigationRepository,
    private val settingsRepository: TopLevelSettingsRepository,
    filterRepository: CalendarConfigRepository,
    private val findContentConfigRepository: FindContentConfigRepository,
    private val publishingViewModelUtility: PublishingViewModelUtility,
    private val apiRequestProvider: ComposeApiRequestProvider,
    private val dispatchers: CoroutineDispatchers,
    private val analyticsEventProvider: ComposeAnalyticsEventProvider,
    private val funHouseUseCase: FunHouseUseCase
) : ViewModel() {
    val uiEvent = publishingManager.eventDispatcher.uiEvent

    val unsupportedActionEvent = SingleLiveEvent<Label>()

    val moreActionMenuEvent = publishingViewModelUtility.moreActionEventBus.events.asLiveData()

    val utilityBarUIEventLiveData = filterRepository.utilityBarUIEventLiveData

    private val configLiveData = filterRepository.configLiveData.distinctUntilChanged()

    /**
     * Each new network list restarts the mapping over the config, so a request is rebuilt whenever
     * either the networks or the config changes. A null config yields a default RequestData().
     */
    private val requestData = filterRepository.networksLiveData.switchMap { allNetworks ->
        configLiveData.map { configDto ->
            if (configDto != null) {
                // An empty profile selection means every network is used. With no enabled profiles
                // and networks carrying cpIds 1 and 2, the request gets ids [1, 2].
                val enabledNetworks = configDto.enabledProfiles.takeIf { it.isNotEmpty() } ?: allNetworks
                val startDate = configDto.dateSelection.dateInMillies
                val endDate = configDto.dateSelection.endDate
                val enabledNetworkIds = enabledNetworks.map { it.cpId }
                // Notes are not sent as a content type but become the showNotes flag. For enabled
                // types [Scheduled, Note], only Scheduled is mapped into contentTypes and
                // showNotes is true.
                val contentTypes = CalendarConfigAPIParamsMapper.getRequestParams(configDto.enabledMessageTypes.filter {
                    it != PublishingMessageType.Note
                })
                val addNotes = configDto.enabledMessageTypes.contains(PublishingMessageType.Note)
                RequestData(startDate, endDate, enabledNetworkIds,
                    contentTypes, showNotes = addNotes)
            } else RequestData()
        }
    }

    /**
     * Every RequestData produces a separate load result, and the switchMaps below always follow
     * the latest one.
     */
    private val requestResult = requestData.map(calendarRepository::loadCalendarContent)

    val listContent: LiveData<PagedList<CalendarItem>>
            = requestResult.switchMap { it.pagedList }

    val loadingState = requestResult.switchMap { it.loadingState }

    /**
     * Starting with Unit makes the trending chain emit as soon as it is observed, without waiting
     * for a reload.
     */
    private val _reloadTrendingContentEvent = MutableLiveData(Unit)
    val trendingContent: LiveData<List<ArticleDTO>> = settingsRepository.enableTrendingContent.switchMap { enabled ->
        if (enabled) {
            _reloadTrendingContentEvent.switchMap {
                // The trending list is paired with the calendar's loading state. The closure is
                // launched only when that state is LOADED, and the list itself is passed through
                // either way.
                findContentConfigRepository.configLiveData.switchMap { config ->
                    publishingManager.calendarRepository.loadTrendingContent(config.categories)
                        .asLiveData()
                }.zipWith(
                    loadingState
                ).map {
                    if (it.second == PagingStatus.LOADED) {
                        viewModelScope.launch(
                            block = CalendarMessageListViewModelTrendingContentClosure1x1x1x1(this@CalendarMessageListViewModel)
                        )
                    }
                    it.first
                }
            }
        } else {
            // When the setting is off, this launches its closure and exposes an absent LiveData,
            // so no trending list is shown.
            viewModelScope.launch(
                block = CalendarMessageListViewModelTrendingContentClosure1x2(this@CalendarMessageListViewModel)
            )
            AbsentLiveData.create()
        }
    }

    val inlineApprovalAction = publishingViewModelUtility.messageApprovalEventBus.events.asLiveData()

    val noteDeleteStatus = publishingManager.noteRepository.apiRequestStatus

    val addContentErrorEvent = SingleLiveEvent<Any>()

    private val _editMessageEvent = MutableLiveData<PublishingMessage>()
    private val _viewMessageDetailsEvent = MutableLiveData<PublishingMessage>()
    private val _viewMessageDetailsCommentsAndActivityEvent = MutableLiveData<PublishingMessage>()
    /**
     * Collects error messages from the three private message events; the sources are wired in
     * init.
     */
    val errorMessage = MediatorLiveData<Int>()
    val errorMessageLiveData = publishingViewModelUtility.errorEventBus.events.asLiveData()

    init {
        // Each edit request becomes a permission check, and a posted message must be non-null
        // because of the !!. Only a false result sets the view-only message, so a granted edit
        // leaves errorMessage unchanged.
        errorMessage.addSource(_editMessageEvent.switchMap { editMessageLiveData(it!!) }) {
            if (!it) {
                errorMessage.value = R.string.view_only
            }
        }
        errorMessage.addSource(_viewMessageDetailsEvent) { message ->
            viewModelScope.launch(block = CalendarMessageListViewModelClosure3x1(this, message))
        }
        errorMessage.addSource(_viewMessageDetailsCommentsAndActivityEvent) { message ->
            viewModelScope.launch(block = CalendarMessageListViewModelClosure4x1(this, message))
        }
    }

    /**
     * Scheduled messages need every profile to be accessible in the calendar section. Drafted and
     * queued messages are always allowed, approval messages need at least one accessible profile,
     * and any other type is refused. The uiEvent is dispatched only when access is granted, and
     * the result is returned so the caller can react to a refusal.
     */
    internal fun viewMessageDetails(message: PublishingMessage, uiEvent: UIEvent): Boolean {
        val hasAccess =
            when (message.type) {
                PublishingMessageType.Scheduled.key -> {
                    hasAllProfilesAccessible(message.customerProfileIds)
                }
                PublishingMessageType.Drafted.key, PublishingMessageType.Queued.key -> {
                    true
                }
                PublishingMessageType.Approval.key -> {
                    // Note: For pending we don't need to have access to all profiles
                    publishingManager.publishingNetworkFactory.atLeastOneProfileAccessible(message.customerProfileIds)
                }
                else -> false
            }

        if (hasAccess) {
            if (message.isPending()) {
                // Pending messages also log an approval action under this name before the event is
                // dispatched.
                sendApprovalActionAnalytics("Activity View")
            }

            publishingManager.eventDispatcher.dispatchUIEvent(uiEvent)
        }

        return hasAccess
    }

    /**
     * Runs when observed and uses the global data's permission helper. Publish permission governs
     * scheduled and queued messages, and draft-or-publish permission governs drafts. A scheduled
     * message additionally needs non-empty actions and all of its profiles accessible.
     */
    private fun editMessageLiveData(message: PublishingMessage): LiveData<Boolean> {
        return liveData(viewModelScope.coroutineContext) {
            val globalData = publishingManager.globalDataRepository.getGlobalData()
            val hasPublishPermission = globalData.permissionHelper.hasPublishAccess(message.customerProfileIds)
            val hasDraftPermission = globalData.permissionHelper.anyDraftOrPublishAccess(message.customerProfileIds)
            val hasAccess = when (message.type) {
                PublishingMessageType.Scheduled.key -> {
                    hasPublishPermission && message.actions.isNotEmpty() && hasAllProfilesAccessible(message.customerProfileIds)
                }
                PublishingMessageType.Drafted.key -> {
                    hasDraftPermission
                }
                PublishingMessageType.Queued.key -> {
                    hasPublishPermission
                }
                PublishingMessageType.Approval.key -> {
                    // Note: For pending we don't need to have access to all profiles
                    publishingManager.publishingNetworkFactory.atLeastOneProfileAccessible(message.customerProfileIds)
                }
                else -> false
            }
            // The result is emitted before any dispatch, so the errorMessage observer sees a
            // refusal even though nothing is dispatched in that case.
            emit(hasAccess)

            if (hasAccess) {
                if (message.isPending()) {
                    sendApprovalActionAnalytics("Edit")
                }

                publishingManager.eventDispatcher.dispatchUIEvent(
                    CalendarMessageListViewModelEditMessageLiveDataClosure1x1(message, publishingManager).build()
                )
            }
        }
    }

    fun reloadContent() {
        reloadCalendarContent()
        reloadTrendingContent()
    }

    /**
     * Launches on the default dispatcher and collects the compose API state for as long as that
     * flow runs. Each call starts another collector, and the returned Job can cancel it.
     */
    fun reloadCalendarContentAfterUpdate() =
        viewModelScope.launch(dispatchers.default) {
            publishingManager.composeRepository.apiState.collect(
                CalendarMessageListViewModelReloadCalendarContentAfterUpdateClosure1x1x1(this@CalendarMessageListViewModel)
            )
    }

    /**
     * Does nothing and returns null if no load result exists yet or it has no refresh function.
     */
    fun reloadCalendarContent() = requestResult.value?.refresh?.invoke()

    // Re-emits the current value so the trending content reloads
    fun reloadTrendingContent() {
        _reloadTrendingContentEvent.value = _reloadTrendingContentEvent.value
    }

    fun getVideoPreviewUrl(videoKey: String): LiveData<Resource<String>> {
        return publishingManager.calendarRepository.loadVideoUrl(videoKey)
    }

    /**
     * The returned Job lets the caller wait for or cancel the duplication.
     */
    fun invokeDuplicateMessageEvent(message: PublishingMessage): Job {
        return viewModelScope.launch {
            publishingViewModelUtility.duplicateMessage(message)
        }
    }

    fun invokeCalendarItemUiEvent(event: CalendarInlineActionUiEvent) {
        viewModelScope.launch {
            publishingViewModelUtility.executeMessageAction(event)
        }
    }

    /**
     * Every approval action shares the "Message Action" event in the "Publishing" section,
     * differing only by name.
     */
    private fun sendApprovalActionAnalytics(actionName: String) {
        com.nordetia.android.core.analytics.Event.Builder("Message Action")
            .section("Publishing")
            .name(actionName)
            .build()
            .let(analyticsProvider::log)
    }

    /**
     * Counts the calendar networks whose cpId appears in the list and compares that count to the
     * list size. For cpIds [1, 2] and networks with cpIds [1, 3], one match against two ids gives
     * false. An empty list gives 0 == 0, which is true. A repeated id such as [1, 1] with one
     * matching network gives false.
     */
    private fun hasAllProfilesAccessible(cpIds: List<Int>): Boolean {
        return publishingManager.publishingNetworkFactory
            .getNetworksFor(PublishingManager.Section.CALENDAR)
            .filter { networkProfile ->
                cpIds.contains(networkProfile.cpId)
            }.size == cpIds.size
    }

    /**
     * Detaches the mediator sources and clears the calendar and menu repositories before disposing
     * the Rx subscriptions, so no further work reaches this instance.
     */
    override fun onCleared() {
        errorMessage.removeSource(_editMessageEvent)
        errorMessage.removeSource(_viewMessageDetailsEvent)
        errorMessage.removeSource(_viewMessageDetailsCommentsAndActivityEvent)
        publishingManager.calendarRepository.clearData()
        publishingManager.menuRepository.onCleared()
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    /**
     * Logs the view-more action, then switches the main navigation to find content in a coroutine.
     */
    fun viewMoreTrendingContent() {
        analyticsProvider.log(FindContentAnalyticsEvent.Action.ViewMore)
        navigateTo(MainNavigationItemDTO.Type.FindContent())
    }

    private fun navigateTo(navigationItem: MainNavigationItemDTO.Type): Job {
        return viewModelScope.launch {
            navigationRepository.selectNavigationItem(navigationItem)
        }
    }

    /**
     * Logs the hide action, then turns the trending setting off. If enableTrendingContent then
     * emits false, the trending chain takes its disabled branch.
     */
    fun hideTrendingContent() {
        viewModelScope.launch {
            analyticsProvider.log(FindContentAnalyticsEvent.Action.Hide)
            settingsRepository.toggleTrendingContent(false)
        }
    }

    /**
     * The tag ids are stored synchronously, before the coroutine starts. If no access token is
     * available, the launch returns early and nothing is posted, but the tags stay set on the
     * compose repository.
     */
    fun saveSelectedTags(tagIds: Set<Int>) {
        publishingManager.composeRepository.setTagIds(tagIds.toList())
        viewModelScope.launch(dispatchers.default) {
            val accessToken = apiRequestProvider.getAccessToken() ?: return@launch
            val endpointUrl = apiRequestProvider.getUrl()
            val requestBody = apiRequestProvider.getRequestBody()
            // URL, body and analytics event all come from the providers at the moment of posting,
            // after the token check.
            val analyticsEvent = analyticsEventProvider.getAnalyticsEvent()

            publishingManager
                .composeRepository
                .postMessage(accessToken, endpointUrl, requestBody, analyticsEvent)
        }
    }
}
