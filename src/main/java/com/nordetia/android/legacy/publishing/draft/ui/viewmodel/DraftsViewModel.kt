/*
 * Holds the drafts screen's state and forwards user actions to the publishing layer. The first
 * page of drafts and each later page are collected from separate use cases into two StateFlows
 * that each start from an empty DraftResult. Filter config, utility-bar events, global data, UI
 * events, more-action menu events and error messages are exposed as LiveData, taken from the
 * injected repositories and event buses. Duplicate and inline calendar actions run in
 * viewModelScope, so they end when the ViewModel is cleared.
 */
package com.nordetia.android.legacy.publishing.draft.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.draft.domain.model.DraftResult
import com.nordetia.android.legacy.publishing.draft.domain.usecase.GetDraftsNextPageUseCase
import com.nordetia.android.legacy.publishing.draft.domain.usecase.GetDraftsUseCase
import com.nordetia.android.legacy.publishing.draft.filter.repository.DraftConfigRepository
import com.nordetia.android.legacy.publishing.draft.filter.repository.model.DraftBlockListConfigDTO
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * globalDataRepository and filterRepository are only read while the properties below are
 * initialized, so they are not kept as fields.
 */
class DraftsViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    globalDataRepository: GlobalDataRepository,
    filterRepository: DraftConfigRepository,
    private val publishingViewModelUtility: PublishingViewModelUtility,
    private val getDraftsUseCase: GetDraftsUseCase,
    private val getDraftsNextPageUseCase: GetDraftsNextPageUseCase
) : ViewModel() {

    /**
     * Holds the first-page result, replaced whole by each emission from getDraftMessages.
     */
    private val _draftMessages = MutableStateFlow(DraftResult())
    val draftMessages: StateFlow<DraftResult> = _draftMessages

    /**
     * Kept apart from the first page so that loading a later page never overwrites the first-page
     * state.
     */
    private val _draftMessagesNextPage = MutableStateFlow(DraftResult())
    val draftMessagesNextPage: StateFlow<DraftResult> = _draftMessagesNextPage

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = filterRepository.getUtilityBarUIEventLiveData()

    /**
     * asLiveData collects the event-bus flow only while this LiveData has an active observer.
     */
    val moreActionMenuEvent: LiveData<Pair<PublishingMessage, String>> =
        publishingViewModelUtility.moreActionEventBus.events.asLiveData()

    val configLiveData: LiveData<DraftBlockListConfigDTO?> =
        filterRepository.getBlockListConfigLiveData()

    val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData

    val uiEvent: LiveData<Event<UIEvent>> = publishingManager.eventDispatcher.uiEvent

    val errorMessageLiveData: LiveData<Int> = publishingViewModelUtility.errorEventBus.events.asLiveData()

    /**
     * Returns whatever network the factory prefers among the given ids, or null when it yields
     * none.
     */
    fun findNetwork(cpIds: List<Int>): Network? =
        publishingManager.publishingNetworkFactory.getPreferredNetworkFrom(cpIds)

    /**
     * The Job is returned so the caller can wait for the duplicate or cancel it.
     */
    fun invokeDuplicateMessageEvent(message: PublishingMessage): Job =
        viewModelScope.launch { publishingViewModelUtility.duplicateMessage(message) }

    fun getVideoPreviewUrl(videoKey: String): LiveData<Resource<String>> =
        publishingManager.calendarRepository.loadVideoUrl(videoKey)

    fun invokeCalendarItemUiEvent(event: CalendarInlineActionUiEvent) {
        viewModelScope.launch {
            publishingViewModelUtility.executeMessageAction(event)
        }
    }

    /**
     * Keeps the current first-page collector so that the next call can cancel it.
     */
    private var draftMessagesJob: Job? = null

    fun getDraftMessages(
        accessToken: String,
        customerId: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>
    ) {
        draftMessagesJob?.cancel()
        draftMessagesJob = viewModelScope.launch {
            // Every emission replaces the whole first-page result, so the latest value from the
            // use case wins. Calling this again cancels the previous collector before starting a
            // new one, so only the latest load writes to the state.
            getDraftsUseCase.invoke(accessToken, customerId, enabledCpIds, disabledLogins)
                .collect { value ->
                    _draftMessages.value = value.get()
                }
        }
    }

    fun getDraftMessagesNextPage(
        accessToken: String,
        customerId: Int,
        pageNumber: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>
    ) {
        // No job is kept here, so calls for different pages run at the same time. Each writes to
        // _draftMessagesNextPage as it emits, and the newest emission from any of them is the one
        // left in the state.
        viewModelScope.launch {
            getDraftsNextPageUseCase.invoke(
                accessToken,
                customerId,
                pageNumber,
                enabledCpIds,
                disabledLogins
            ).collect { value ->
                _draftMessagesNextPage.value = value.get()
            }
        }
    }
}
