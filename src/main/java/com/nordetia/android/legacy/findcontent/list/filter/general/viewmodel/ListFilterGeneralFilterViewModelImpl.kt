/*
 * Exposes one-shot UI events for the general filter screen. Events pushed by the shared
 * ListConfigRepository and the back and confirm clicks from the view all reach the view through a
 * single stream.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository
import javax.inject.Inject

class ListFilterGeneralFilterViewModelImpl @Inject constructor(
    private val repository: ListConfigRepository
) : ViewModel(), ListFilterGeneralFilterViewModel {

	private val _uiEventLiveData = MediatorLiveData<Event<ListFilterUIEvent>>()
	override val uiEventLiveData: LiveData<Event<ListFilterUIEvent>> = _uiEventLiveData

	init {
		// Repository events are forwarded unchanged, so the view needs to observe only
		// uiEventLiveData.
		_uiEventLiveData.addSource(repository.generalFilterUIEvent) { _uiEventLiveData.value = it }
	}

	/**
	 * Within this class, config changes are persisted only here, once the ViewModel is destroyed.
	 */
	override fun onCleared() {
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
