/*
 * Holds one sent message's details for the detail screen and lets the user resend it. A message
 * reaches sentMessageLiveData in one of two ways: it is fetched on the IO dispatcher through the
 * repository by guId and group id, or it is set directly from an object that is already loaded.
 * The caller must assign message before calling resend. Otherwise the create-message event carries
 * no networks and empty text.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.sent.data.SentMessageDetailRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class SentMessageDetailViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val sentRepository: SentMessageDetailRepository,
    private val coroutineDispatcher: CoroutineDispatchers
) : ViewModel() {

    private val _sentMessageLiveData = MutableLiveData<Resource<InboxMessage>>()
    val sentMessageLiveData: LiveData<Resource<InboxMessage>>
        get() = _sentMessageLiveData

    val globalData: LiveData<GlobalData> = sentRepository.dataRepository.globalDataLiveData

    var message: InboxMessage? = null

    fun resend() = viewModelScope.launch {
        // If global data has no value yet, resend builds and dispatches nothing.
        sentRepository.dataRepository.globalDataLiveData.value?.let { data ->
            publishingManager.eventDispatcher.dispatchUIEvent(object : UIEvent.CreateMessage(publishingManager) {
                // Targets only the original message's network, or an empty set when message is
                // null.
                override val networkIds = message?.let { mutableSetOf(it.network_id) } ?: setOf()
                override val text = message?.getResendMessageText(data.currentGroup, null) ?: ""
            }.build())
        }
    }

    fun fetchSentMessage(id: String, groupId: Int) {
        viewModelScope.launch(coroutineDispatcher.io) {
            val data = RequestData(
                guId = id,
                groupId = groupId
            )
            val fetchSentMessageDetails: Resource<InboxMessage> = sentRepository.fetchSentMessageDetails(data)
            // postValue is used because this runs off the main thread. loadSentMessage sets value
            // directly, so it must be called on the main thread.
            _sentMessageLiveData.postValue(fetchSentMessageDetails)
        }
    }

    fun loadSentMessage(sentMessage: InboxMessage) {
        _sentMessageLiveData.value = Resource.success(sentMessage)
    }

    data class RequestData(
        val guId: String,
        val groupId: Int
    )
}
