/*
 * Implements the general filter view model by merging UI events from two sources into one
 * MediatorLiveData: events the repository publishes on its general filter stream, and events
 * raised here by back and confirm clicks. Each value is wrapped in Event so an observer can handle
 * it once. When the view model is cleared, it asks the repository to persist the configuration
 * before normal teardown.
 */
package com.nordetia.android.findcontent.list.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository
import javax.inject.Inject

class ListFilterGeneralFilterViewModelImpl @Inject constructor(private val repository: ListConfigRepository) : ViewModel(),
    ListFilterGeneralFilterViewModel {

    private val _uiEventLiveData = MediatorLiveData<Event<ListFilterUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ListFilterUIEvent>> get() = _uiEventLiveData

    init {
        // Forwards each repository event unchanged, so the view sees repository-driven and
        // click-driven events on one stream.
        _uiEventLiveData.addSource(repository.generalFilterUIEvent) { _uiEventLiveData.value = it }
    }

    override fun onCleared() {
        // Saving happens when the view model is cleared, so filter edits made through the
        // repository are stored once the screen goes away.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    override fun onClickBack() {
        _uiEventLiveData.value = Event(ListFilterUIEvent.NavigateBackOnce)
    }

    override fun onClickConfirm() {
        _uiEventLiveData.value = Event(ListFilterUIEvent.DismissFilter)
    }
}
