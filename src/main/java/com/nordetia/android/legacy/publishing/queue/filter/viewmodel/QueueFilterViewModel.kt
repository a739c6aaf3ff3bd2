/*
 * Connects the queue filter screen to QueueConfigRepository: it exposes the repository's profile
 * rows unchanged, forwards a profile tap to the repository, and tells the view to dismiss after a
 * tap or a confirm.
 */
package com.nordetia.android.legacy.publishing.queue.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.publishing.queue.filter.repository.QueueConfigRepository
import com.nordetia.android.legacy.publishing.queue.filter.view.QueueFilterUIEvent
import com.nordetia.android.legacy.publishing.queue.filter.view.profiles.QueueFilterProfileUIData
import javax.inject.Inject

class QueueFilterViewModel @Inject constructor(private val repository: QueueConfigRepository) :
    ViewModel() {

    private val _uiEventLiveData = MutableLiveData<Event<QueueFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<QueueFilterUIEvent>> = _uiEventLiveData

    val profileUIDataLiveData: LiveData<List<QueueFilterProfileUIData>> = repository.profileUIDataLiveData

    override fun onCleared() {
        // Runs before super.onCleared so the repository can save a changed configuration as this
        // ViewModel is discarded.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickProfile(profile: NetworkDTO) {
        // The repository is updated before the dismiss event, so tapping a profile both selects it
        // and closes the filter without a separate confirm.
        repository.setEnabledProfile(profile)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        // Setting value must happen on the main thread; each dismissal is wrapped in a new Event.
        _uiEventLiveData.value = Event(QueueFilterUIEvent.DismissFilter)
    }
}
