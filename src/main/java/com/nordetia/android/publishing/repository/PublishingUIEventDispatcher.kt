/*
 * Keeps one LiveData stream of publishing UI events, each wrapped in an Event.
 */
package com.nordetia.android.publishing.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.publishing.repository.domain.UIEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dispatches UI events to observers through LiveData.
 */
@Singleton
class PublishingUIEventDispatcher @Inject constructor() {
    private val _uiEvent = MutableLiveData<Event<UIEvent>>()
    val uiEvent: LiveData<Event<UIEvent>> = _uiEvent

    fun dispatchUIEvent(event: UIEvent) {
        // postValue can be called from any thread; if several values are posted before the main
        // thread runs, observers get only the last one.
        _uiEvent.postValue(Event(event))
    }
}
