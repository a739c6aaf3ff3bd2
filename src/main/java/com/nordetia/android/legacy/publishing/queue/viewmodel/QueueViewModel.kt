/*
 * Backs the publishing queue screen: getQueueMessages runs the use case and pushes each
 * QueueResult into _queueMessages, which QueueViewModelSpecialInlinedMapClosure combines with
 * filterRepository into the message list exposed as queueMessages. The other members pass through
 * repository LiveData and event streams, and the invoke methods hand user actions to
 * PublishingViewModelUtility inside viewModelScope.
 */
package com.nordetia.android.legacy.publishing.queue.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.Resource
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.queue.domain.model.QueueResult
import com.nordetia.android.legacy.publishing.queue.domain.usecase.GetQueueMessagesUseCase
import com.nordetia.android.legacy.publishing.queue.filter.repository.QueueConfigRepository
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class QueueViewModel @Inject constructor(
    val publishingManager: PublishingManager,
    globalDataRepository: GlobalDataRepository,
    filterRepository: QueueConfigRepository,
    val analyticsProvider: Analytics.AnalyticsProvider,
    private val publishingViewModelUtility: PublishingViewModelUtility,
    private val getQueueMessagesUseCase: GetQueueMessagesUseCase
) : ViewModel() {

    val utilityBarUIEventLiveData = filterRepository.utilityBarUIEventLiveData

    val globalDataLiveData = globalDataRepository.globalDataLiveData

    val configLiveData = filterRepository.blockListConfigDTOLiveData

    /**
     * Has no replay and no buffer, so emit suspends until subscribers take the value, and a value
     * emitted while nobody subscribes is lost; the eager shareIn below keeps a subscriber in
     * place.
     */
    internal val _queueMessages = MutableSharedFlow<QueueResult>()

    val queueMessages: SharedFlow<List<PublishingMessage>> =
        QueueViewModelSpecialInlinedMapClosure(_queueMessages, filterRepository)
            .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * asLiveData collects the event stream only while the LiveData has active observers.
     */
    val moreActionMenuEvent =
        publishingViewModelUtility.moreActionEventBus.events.asLiveData()

    val uiEvent = publishingManager.eventDispatcher.uiEvent

    fun invokeDuplicateMessageEvent(publishingMessage: PublishingMessage) {
        // Running in viewModelScope cancels the duplication if the ViewModel is cleared first.
        viewModelScope.launch {
            publishingViewModelUtility.duplicateMessage(publishingMessage)
        }
    }

    fun getVideoPreviewUrl(videoKey: String): LiveData<Resource<String>> =
        publishingManager.calendarRepository.loadVideoUrl(videoKey)

    fun invokeCalendarItemUiEvent(event: CalendarInlineActionUiEvent) {
        viewModelScope.launch {
            publishingViewModelUtility.executeMessageAction(event)
        }
    }

    val errorMessageLiveData = publishingViewModelUtility.errorEventBus.events.asLiveData()

    fun setAllMessagesEvent(allMessages: List<PublishingMessage>) {
        viewModelScope.launch {
            _queueMessages.map {
                it.copy(
                    publishingMessage = allMessages
                )
            }
        }
    }

    fun getQueueMessages(
        accessToken: String,
        groupId: Int,
        disableNwk: List<String>,
        page: String
    ) {
        viewModelScope.launch {
            // Each call starts its own collection, which lasts until the use-case flow completes
            // or viewModelScope is cancelled.
            getQueueMessagesUseCase(accessToken, groupId, disableNwk, page).collect {
                // A failed result becomes a default QueueResult(), so observers still get a value.
                _queueMessages.emit(it.getOrNull() ?: QueueResult())
            }
        }
    }
}
