package com.nordetia.android.legacy.publishing.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import javax.inject.Inject
import javax.inject.Singleton

// Singleton that posts publishing UI events, each wrapped in a single-use Event, to observers of uiEvent.
@Singleton
class PublishingUIEventDispatcher @Inject constructor() {

    /**
     * Each value is wrapped in Event so observers can handle it once despite LiveData replaying
     * the last value.
     */
    private val _uiEvent = MutableLiveData<Event<UIEvent>>()
    val uiEvent: LiveData<Event<UIEvent>> = _uiEvent

    fun dispatchUIEvent(event: UIEvent) {
        // postValue is safe from any thread, but posts made before the main thread runs collapse
        // to the last one.
        _uiEvent.postValue(Event(event))
    }
}
