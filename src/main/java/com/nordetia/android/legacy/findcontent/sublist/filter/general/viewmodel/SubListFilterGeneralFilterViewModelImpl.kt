package com.nordetia.android.legacy.findcontent.sublist.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

/**
 * This class acts as the hub for the filter sheet's events. It merges the repository's events with
 * its own back and confirm events into one stream.
 */
class SubListFilterGeneralFilterViewModelImpl @Inject constructor(
    private val repository: SubListConfigRepository
) : ViewModel(), SubListFilterGeneralFilterViewModel {

    /**
     *  MutableLiveData and LiveData for ui events (navigation for instance)
     */
    private val _uiEventLiveData: MediatorLiveData<Event<SubListFilterUIEvent>> =
        MediatorLiveData()
    override val uiEventLiveData: LiveData<Event<SubListFilterUIEvent>> = _uiEventLiveData

    /**
     * MediatorLiveData forwards a source only while it has an active observer. Events emitted
     * while nobody is observing keep only the latest value.
     */
    init {
        // Propagate all ui events to the _uiEventLiveData
        _uiEventLiveData.addSource(repository.uiEventLiveData, _uiEventLiveData::setValue)
    }

    /**
     * The config is persisted before super.onCleared(), while the view model still holds the
     * repository.
     */
    override fun onCleared() {
        repository.persistConfigInMemoryIfNeeded()
        super.onCleared()
    }

    override fun onClickBack() {
        _uiEventLiveData.value = Event(SubListFilterUIEvent.NavigateBackOnce)
    }

    /**
     * Confirm does not write anything, because the sort and time-range pages already stored their
     * choices when they were tapped.
     */
    override fun onClickConfirm() {
        // The data for the filter is already set, so we only need to emit the close filter event.
        _uiEventLiveData.value = Event(SubListFilterUIEvent.DismissFilter)
    }
}
