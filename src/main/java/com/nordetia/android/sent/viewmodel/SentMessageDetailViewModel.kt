/*
 * Holds the state of the detail screen for one sent message, which is either fetched by id and
 * group or handed in as an object. Both loadSentMessage overloads feed a single trigger LiveData.
 * sentMessage switches on that trigger: a wrapped request goes to the repository, and a null
 * trigger wraps the stored message as a ready success. resend builds a create-message UI event
 * from the stored message and the current global data.
 */
package com.nordetia.android.sent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.nordetia.android.common.Resource
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.sent.repository.SentMessageDetailRepository
import javax.inject.Inject

class SentMessageDetailViewModel
@Inject
constructor(
    private val publishingManager: PublishingManager,
    private val sentRepository: SentMessageDetailRepository
) : ViewModel() {

    val globalData = sentRepository.dataRepository.globalDataLiveData
    var message: InboxMessage? = null
    private val _loadMessageEvent = MutableLiveData<Event<RequestData>>()

    // A null event means the message was handed in directly instead of being fetched
    val sentMessage: LiveData<Resource<InboxMessage>> = _loadMessageEvent.switchMap {
        if (it != null) {
            // If getContentIfNotHandled gives null, the switch maps to an absent source instead of
            // calling the repository.
            val requestData = it.getContentIfNotHandled()
            return@switchMap if (requestData != null) {
                // fetchMessageDetails can return null, so an absent source stands in for it.
                sentRepository.fetchMessageDetails(requestData) ?: AbsentLiveData.create()
            } else AbsentLiveData.create()
        } else {
            // The mutable property is copied to a local so the null check can smart-cast it.
            val message = message
            return@switchMap if (message != null) {
                MutableLiveData(Resource.success(message))
            } else AbsentLiveData.create()
        }
    }

    fun resend() {
        // Without global data the method returns and nothing is dispatched.
        val data = sentRepository.dataRepository.globalDataLiveData.value ?: return
        publishingManager.eventDispatcher.dispatchUIEvent(object : UIEvent.CreateMessage(publishingManager) {
            // With no stored message, the event carries an empty set and empty text. With a
            // message on network 7, the set is {7}.
            private val networkIds: Set<Int> = message?.let { mutableSetOf(it.network_id) } ?: emptySet()
            private val text: String = message?.getResendMessageText(data.currentGroup, null) ?: ""
            override fun getNetworkIds(): Set<Int> = networkIds
            override fun getText(): String = text
        }.build())
    }

    fun loadSentMessage(id: String, groupId: Int) {
        // Each call wraps a new Event, so loading the same id twice still emits.
        _loadMessageEvent.value = Event(RequestData(id, groupId))
    }

    fun loadSentMessage(sentMessage: InboxMessage) {
        // The message must be set before the null is posted, because the switchMap reads it when
        // the null arrives.
        message = sentMessage
        _loadMessageEvent.value = null
    }

    override fun onCleared() {
        sentRepository.dispose()
        super.onCleared()
    }

    data class RequestData(val guId: String, val groupId: Int)
}
