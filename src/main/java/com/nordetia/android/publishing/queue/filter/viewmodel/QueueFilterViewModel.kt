/*
 * Connects the queue filter screen to QueueConfigRepository. The profile list comes straight from
 * the repository. Each click updates the repository and then posts a dismiss event. Pending
 * configuration changes are saved when the ViewModel is cleared.
 */
package com.nordetia.android.publishing.queue.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.queue.filter.repository.QueueConfigRepository
import com.nordetia.android.publishing.queue.filter.view.QueueFilterUIEvent
import com.nordetia.android.publishing.queue.filter.view.profiles.QueueFilterProfileUIData

import javax.inject.Inject

class QueueFilterViewModel @Inject constructor(
        private val repository: QueueConfigRepository
) : ViewModel() {

    /**
     * Each dismiss is posted as a new Event object wrapping the UI event, so two dismisses in a
     * row are still two separate values.
     */
    private val _uiEventLiveData = MutableLiveData<Event<QueueFilterUIEvent>>()
    val uiEventLiveData : LiveData<Event<QueueFilterUIEvent>> =  _uiEventLiveData

    val profileUIDataLiveData: LiveData<List<QueueFilterProfileUIData>> = repository.profileUIDataLiveData

    /**
     * Saving here means choices made through setEnabledProfile are written once, when the
     * ViewModel goes away. The repository decides whether anything changed.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissEvent()
    }

    /**
     * The profile is applied before the dismiss is posted, so the repository already holds the
     * choice when observers react to the dismissal.
     */
    fun onClickProfile(profile: NetworkDTO) {
        repository.setEnabledProfile(profile)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(QueueFilterUIEvent.DismissFilter)
    }
}
