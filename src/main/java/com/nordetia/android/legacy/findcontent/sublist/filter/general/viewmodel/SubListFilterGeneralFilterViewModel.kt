/*
 * Screen-level view model for the sub-list filter. It merges the repository's shared UI events
 * with its own confirm and back events into one stream for the view. When the view model is
 * cleared, it asks the repository to keep the staged configuration, and because the repository is
 * a singleton, that config outlives this view model.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

class SubListFilterGeneralFilterViewModel @Inject constructor(
    private val repository: SubListConfigRepository,
) : ViewModel() {

    private val _uiEventLiveData = MediatorLiveData<Event<SubListFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<SubListFilterUIEvent>> = _uiEventLiveData

    init {
        // Relays each repository event unchanged. The relay runs only while this mediator has
        // active observers, and then the repository's latest event is delivered.
        _uiEventLiveData.addSource(repository.uiEventLiveData) {
            _uiEventLiveData.value = it
        }
    }

    fun onClickConfirm() {
        _uiEventLiveData.value = Event(SubListFilterUIEvent.DismissFilter)
    }

    fun onClickBack() {
        _uiEventLiveData.value = Event(SubListFilterUIEvent.NavigateBackOnce)
    }

    override fun onCleared() {
        repository.persistConfigInMemoryIfNeeded()
        super.onCleared()
    }
}
