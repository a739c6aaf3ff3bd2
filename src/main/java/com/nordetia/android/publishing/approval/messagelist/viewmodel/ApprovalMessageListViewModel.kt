/*
 * ViewModel for the approval message list that passes on repository-owned LiveData and runs two
 * flows. loadMessages pushes a command into a single-shot event, and pendingMessages switches to
 * the repository fetch for each new command. processMessages wraps a list in an Event, and
 * filteredMessages keeps only the messages that can be acted on through the approval section's
 * profiles, flagging how fully each one can. onCleared forwards to the repository so it can
 * release its own resources.
 */
package com.nordetia.android.publishing.approval.messagelist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.approval.filternectar.repository.ApprovalConfigRepository
import com.nordetia.android.publishing.approval.messagelist.repository.domain.ApprovalMessageListCommand
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.util.Event
import javax.inject.Inject

class ApprovalMessageListViewModel @Inject constructor(
    val publishingManager: PublishingManager,
    filterRepository: ApprovalConfigRepository,
    globalDataRepository: GlobalDataRepository
) : ViewModel() {

    val utilityBarUIEventLiveData = filterRepository.utilityBarUIEventLiveData
    val uiEventLiveData = filterRepository.uiEventLiveData
    /**
     * Observers get a config only when it differs from the previous value, which avoids reloads on
     * equal emissions.
     */
    val configLiveData = filterRepository.configLiveData.distinctUntilChanged()
    val globalDataLiveData = globalDataRepository.globalDataLiveData

    private val processMessagesEvent: MutableLiveData<Event<MutableList<PublishingMessage>>> = MutableLiveData()
    private val loadMessagesEvent: SingleLiveEvent<ApprovalMessageListCommand> = SingleLiveEvent()

    /**
     * switchMap drops the previous fetch's LiveData when a new command arrives, so only the latest
     * request's result is delivered.
     */
    val pendingMessages = loadMessagesEvent.switchMap {
        publishingManager.approvalMessageListRepository.fetchPendingMessages(it)
    }

    val filteredMessages: LiveData<Event<List<PublishingMessage>>> =
        processMessagesEvent.map {
            val messages = it.peekContent()
            val sproutProfiles = publishingManager.publishingNetworkFactory.getNetworksFor(PublishingManager.Section.APPROVAL)
            // With approval profiles {1, 2}, a message on [1, 3] is kept but disabled, [3] is
            // dropped, and [1, 2] is kept and enabled. The enabled flag is set on the incoming
            // message objects themselves.
            val filteredMessages = messages
                .filter { message ->
                    message.customerProfileIds.any { cpId ->
                        sproutProfiles.map { profile -> profile.cpId }
                            .contains(cpId)
                    }
                }
                .map { message ->
                    message.enabled = message.customerProfileIds.all { cpId ->
                        sproutProfiles.map { profile -> profile.cpId }
                            .contains(cpId)
                    }
                    message
                }
            // toList copies the filtered result into a new read-only list for the Event.
            Event(filteredMessages.toList())
        }

    fun loadMessages(command: ApprovalMessageListCommand) {
        loadMessagesEvent.value = command
    }

    fun processMessages(messageList: MutableList<PublishingMessage>) {
        processMessagesEvent.value = Event(messageList)
    }

    override fun onCleared() {
        super.onCleared()
        publishingManager.approvalMessageListRepository.onCleared()
    }
}
