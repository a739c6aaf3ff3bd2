/*
 * Backs the drafts screen by exposing data from the publishing manager, drafts config repository,
 * global data and shared publishing utility as LiveData, and by forwarding user actions to them.
 * Flow-based event buses become LiveData through asLiveData. Suspending actions run in
 * viewModelScope and are cancelled when the view model is cleared.
 */
package com.nordetia.android.legacy.publishing.draft.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.GenericMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.draft.filter.repository.DraftConfigRepository
import com.nordetia.android.legacy.publishing.draft.filter.repository.model.DraftBlockListConfigDTO
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * globalDataRepository and filterRepository are plain parameters, read only while the properties
 * below are initialised.
 */
class DraftsViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    globalDataRepository: GlobalDataRepository,
    filterRepository: DraftConfigRepository,
    private val publishingViewModelUtility: PublishingViewModelUtility,
) : ViewModel() {

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        filterRepository.utilityBarUIEventLiveData
    /**
     * asLiveData collects the bus flow only while this LiveData has an active observer, stopping
     * shortly after the last one leaves.
     */
    val moreActionMenuEvent: LiveData<Pair<GenericMessage, String>> =
        publishingViewModelUtility.moreActionEventBus.events.asLiveData()

    val configLiveData: LiveData<DraftBlockListConfigDTO> = filterRepository.blockListConfigLiveData
    val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData
    val uiEvent: LiveData<Event<UIEvent>> = publishingManager.eventDispatcher.uiEvent
    val errorMessageLiveData: LiveData<Int> =
        publishingViewModelUtility.errorEventBus.events.asLiveData()

    /**
     * Delegates to the network factory to choose a single Network for the given cpIds.
     */
    fun findNetwork(cpIds: List<Int>): Network = publishingManager.publishingNetworkFactory.getPreferredNetworkFrom(cpIds)

    /**
     * The returned Job lets a caller await or cancel the duplication.
     */
    fun invokeDuplicateMessageEvent(message: GenericMessage): Job =
        viewModelScope.launch { publishingViewModelUtility.duplicateMessage(message.asPublishingMessage()) }

    fun getVideoPreviewUrl(videoKey: String): LiveData<Resource<String>> = publishingManager.calendarRepository.loadVideoUrl(videoKey)

    /**
     * Unlike invokeDuplicateMessageEvent, this discards the Job, so callers cannot await or cancel
     * the action.
     */
    fun invokeCalendarItemUiEvent(event: CalendarInlineActionUiEvent) {
        viewModelScope.launch { publishingViewModelUtility.executeMessageAction(event) }
    }
}
