/*
 * Sends filter navigation events to the view through one LiveData stream. Both events forwarded
 * from the repository and events raised by the confirm and back clicks go into the same
 * MediatorLiveData. The repository is asked to persist its config when the ViewModel is cleared.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository

import javax.inject.Inject

class ListFilterGeneralFilterViewModel @Inject constructor(
    private val repository : ListConfigRepository
) : ViewModel() {

    private val _uiEventLiveData: MediatorLiveData<Event<ListFilterUIEvent>> = MediatorLiveData()
    val uiEventLiveData: LiveData<Event<ListFilterUIEvent>> = _uiEventLiveData

    init {
        // The source stays attached for the ViewModel's lifetime, so each Event the repository
        // emits is forwarded as the same object.
        _uiEventLiveData.addSource(repository.generalFilterUIEvent) {
            _uiEventLiveData.value = it
        }
    }

    override fun onCleared() {
        // Only onCleared persists; the confirm click just emits an event, so leaving by back or
        // dismiss also reaches this call.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        _uiEventLiveData.value = Event(ListFilterUIEvent.DismissFilter)
    }

    fun onClickBack() {
        _uiEventLiveData.value = Event(ListFilterUIEvent.NavigateBackOnce)
    }
}
