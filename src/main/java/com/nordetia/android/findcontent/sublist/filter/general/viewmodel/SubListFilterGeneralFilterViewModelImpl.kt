/*
 * Merges one-shot UI events from the shared config repository with events raised by this view
 * model's back and confirm handlers into one stream, and when cleared asks the repository to keep
 * any edited config.
 */
package com.nordetia.android.findcontent.sublist.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

class SubListFilterGeneralFilterViewModelImpl @Inject constructor(
    private val repository: SubListConfigRepository
) : ViewModel(), SubListFilterGeneralFilterViewModel {
    private val _uiEventLiveData: MutableLiveData<Event<SubListFilterUIEvent>> =
        MediatorLiveData<Event<SubListFilterUIEvent>>().apply {
            // Repository events pass through unchanged, so one observer sees both sources and the
            // latest value from either wins.
            addSource(repository.uiEventLiveData) {
                value = it
            }
        }
    override val uiEventLiveData: LiveData<Event<SubListFilterUIEvent>> = _uiEventLiveData

    /**
     * Edits reach the applied config here, not in onClickConfirm, which only emits a dismiss
     * event.
     */
    override fun onCleared() {
        repository.persistConfigInMemoryIfNeeded()
        super.onCleared()
    }

    override fun onClickBack() {
        _uiEventLiveData.value = Event(SubListFilterUIEvent.NavigateBackOnce)
    }

    override fun onClickConfirm() {
        _uiEventLiveData.value = Event(SubListFilterUIEvent.DismissFilter)
    }
}
