/*
 * Filters queue messages down to the networks chosen in the filter repository, and turns message
 * actions into dispatched UI events. setAllMessagesEvent pushes a list, and switchMap combines it
 * with the repository's network list, so filteredMessages updates when either one changes. Global
 * data, blacklist config and utility bar events pass through from their repositories unchanged.
 * Edit and duplicate convert a QueueMessage to a PublishingMessage and dispatch the built event
 * through the manager's event dispatcher.
 */
package com.nordetia.android.queue.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.QueueMessage
import com.nordetia.android.publishing.queue.filter.repository.QueueConfigRepository
import com.nordetia.android.publishing.queue.filter.repository.model.QueueBlacklistConfigDTO
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent

import javax.inject.Inject

class QueueViewModel @Inject constructor(
    val publishingManager: PublishingManager,
    globalDataRepository: GlobalDataRepository,
    filterRepository: QueueConfigRepository
) : ViewModel() {

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        filterRepository.utilityBarUIEventLiveData
    val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData
    val configLiveData: LiveData<QueueBlacklistConfigDTO> = filterRepository.blacklistConfigDTOLiveData
    private val _allMessagesEvent: SingleLiveEvent<List<QueueMessage>> = SingleLiveEvent()
    /**
     * Each new list replaces the previous inner source, so network changes re-filter only the
     * latest list. Nothing is emitted until a list has been set and the network source has a
     * value.
     */
    val filteredMessages: LiveData<List<QueueMessage>> = _allMessagesEvent.switchMap { allMessages ->
        filterRepository.networksLiveData.map { networks ->
            val customerProfileIds = networks.map { it.cpId }
            // Keeps messages whose customer_profile_id matches any selected network's cpId. For
            // example, networks with cpIds 1 and 3 keep messages for profiles 1 and 3 and drop
            // profile 2. An empty network list gives an empty result.
            allMessages.filter { customerProfileIds.contains(it.customer_profile_id) }
        }
    }

    fun setAllMessagesEvent(allMessages: List<QueueMessage>) {
        _allMessagesEvent.value = allMessages
    }

    fun editMessage(queueMessage: QueueMessage) {
        object : UIEvent.EditMessage(publishingManager) {
            /**
             * The conversion runs when the anonymous event object is created, before build and
             * dispatch.
             */
            override val message: PublishingMessage = queueMessage.asPublishingMessage()
        }.build()
            .also { event ->
                publishingManager.eventDispatcher.dispatchUIEvent(event)
            }
    }

    fun duplicateMessage(queueMessage: QueueMessage) {
        // Same flow as editMessage, but builds a DuplicateMessage event.
        object : UIEvent.DuplicateMessage(publishingManager) {
            override val message: PublishingMessage = queueMessage.asPublishingMessage()
        }.build()
            .also { event ->
                publishingManager.eventDispatcher.dispatchUIEvent(event)
            }
    }
}
