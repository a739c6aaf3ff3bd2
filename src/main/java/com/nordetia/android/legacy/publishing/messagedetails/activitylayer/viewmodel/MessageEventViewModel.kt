/*
 * Exposes the message event repository's event list to observers and passes this view model's
 * teardown on to that repository.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import javax.inject.Inject

internal class MessageEventViewModel @Inject constructor(
    val publishingManager: PublishingManager
) : ViewModel() {

    /**
     * The identity map gives a derived LiveData with the same lists, which reads the repository
     * only while it has active observers.
     */
    val events: LiveData<List<MessageEvent>> = publishingManager.messageEventRepository.events.map { it }

    override fun onCleared() {
        publishingManager.messageEventRepository.onCleared()
        super.onCleared()
    }
}
