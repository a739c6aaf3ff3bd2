/*
 * Exposes the event list of the publishing manager's message event repository to observers, and
 * clears that repository when this view model is cleared.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.publishing.repository.PublishingManager

import javax.inject.Inject

class MessageEventViewModel @Inject constructor(val publishingManager: PublishingManager) : ViewModel() {

    val events: LiveData<List<MessageEvent>> = Transformations.map(publishingManager.messageEventRepository.events) { it }

    override fun onCleared() {
        // Runs before the base cleanup, so the repository is released first.
        publishingManager.messageEventRepository.onCleared()
        super.onCleared()
    }
}
