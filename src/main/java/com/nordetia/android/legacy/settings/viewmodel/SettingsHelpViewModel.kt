/*
 * Turns help-screen clicks into navigation requests: each onClick method wraps one
 * SettingsHelpUIEvent in an Event and sets it on a LiveData that the screen observes, keeping no
 * other state.
 */
package com.nordetia.android.legacy.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.settings.ui.help.SettingsHelpUIEvent
import javax.inject.Inject

class SettingsHelpViewModel @Inject constructor() : ViewModel() {

    // LiveData objects
    private val _uiEventLiveData = MutableLiveData<Event<SettingsHelpUIEvent>>()
    /**
     * Each click overwrites the previous value, so an observer that starts later receives only the
     * latest event.
     */
    val uiEventLiveData: LiveData<Event<SettingsHelpUIEvent>> = _uiEventLiveData

    fun onClickHelpCenter() {
        // Setting value directly must happen on the main thread, and the same holds for the other
        // click methods.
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

    fun onClickCallUs() {
        _uiEventLiveData.value = Event(SettingsHelpUIEvent.OpenContactUs)
    }

}
