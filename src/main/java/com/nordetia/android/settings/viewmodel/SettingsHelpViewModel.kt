/*
 * Turns help-screen clicks into navigation events. Each click method wraps the matching
 * SettingsHelpUIEvent in an Event and sets it on a LiveData that the view observes. The methods
 * assign value directly rather than posting, so they must be called on the main thread.
 */
package com.nordetia.android.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.settings.view.help.SettingsHelpUIEvent
import javax.inject.Inject

class SettingsHelpViewModel @Inject constructor(): ViewModel() {
    private val _uiEventLiveData = MutableLiveData<Event<SettingsHelpUIEvent>>()
    val uiEventLiveData: LiveData<Event<SettingsHelpUIEvent>> = _uiEventLiveData

    fun onClickHelpCenter() {
        _uiEventLiveData.value = Event(SettingsHelpUIEvent.OpenHelpCenter)
    }

    fun onClickProductUpdates() {
        _uiEventLiveData.value = Event(SettingsHelpUIEvent.OpenProductUpdates)
    }

    fun onClickSproutBlog() {
        _uiEventLiveData.value = Event(SettingsHelpUIEvent.OpenSproutBlog)
    }

    fun onClickPrivacyPolicy() {
        _uiEventLiveData.value = Event(SettingsHelpUIEvent.OpenPrivacyPolicy)
    }

    fun onClickEmailUs() {
        _uiEventLiveData.value = Event(SettingsHelpUIEvent.OpenEmailUs)
    }

    /**
     * The call-us click maps to OpenContactUs; there is no separate call event.
     */
    fun onClickCallUs() {
        _uiEventLiveData.value = Event(SettingsHelpUIEvent.OpenContactUs)
    }
}
