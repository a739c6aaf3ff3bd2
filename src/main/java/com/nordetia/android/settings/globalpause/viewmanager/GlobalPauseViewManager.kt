/*
 * Connects the global pause screen to SettingsRepository: it exposes the repository's pause state
 * as read-only LiveData, sets a toolbar-title event on the UI event stream, and passes switch
 * toggles straight to the repository.
 */
package com.nordetia.android.settings.globalpause.viewmanager

import androidx.lifecycle.LiveData

import com.nordetia.android.R
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.view.SettingsUIEvents

class GlobalPauseViewManager(
    private val settingsRepository: SettingsRepository,
    private val _uiEventsLiveData: SingleLiveEvent<SettingsUIEvents>
) {
    val globalPauseEnabled: LiveData<Boolean> = settingsRepository.globalPauseStateLiveData

    fun setupToolbar() {
        _uiEventsLiveData.value = SettingsUIEvents.SetToolbarTitle(R.string.preference_global_pause_title)
    }

    fun onToggleGlobalPause(enabled: Boolean) {
        settingsRepository.toggleGlobalPause(enabled)
    }
}
