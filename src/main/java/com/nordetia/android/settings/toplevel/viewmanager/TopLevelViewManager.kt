/*
 * Exposes the top-level settings state from the repository as read-only LiveData and turns screen
 * actions into UI events. Events go out on two channels: a single-event stream owned here for
 * TopLevelUIEvents, and a caller-supplied MutableLiveData for SettingsUIEvents such as toolbar
 * title, navigation and logout. Of all the handlers, only the video autoplay toggle writes back to
 * the repository.
 */
package com.nordetia.android.settings.toplevel.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.toplevel.TopLevelUIEvents
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository
import com.nordetia.android.settings.view.NavItem
import com.nordetia.android.settings.view.SettingsUIEvents

class TopLevelViewManager(
     private val _repository: TopLevelSettingsRepository,
     private val _analyticsProvider: Analytics.AnalyticsProvider,
     private val _deferredUIEventLiveData: MutableLiveData<SettingsUIEvents>) {

    /**
     * Kept private so only this class can post events; observers get the read-only view below.
     */
    private val _uiEventsLiveData = SingleLiveEvent<TopLevelUIEvents>()

    val uiEventsLiveData: LiveData<TopLevelUIEvents> = _uiEventsLiveData

    /**
     * These properties hand the repository's LiveData straight through, so observers see
     * repository updates with no copying or mapping here.
     */
    val enableProfileConnection: LiveData<Boolean> = _repository.enableProfileConnection

    val allNotificationStateLiveData: LiveData<SettingsRepository.State> = _repository.allNotificationsState

    val enableAssetLibraryLiveData: LiveData<Boolean> = _repository.assetLibraryLiveData

    val enableVideoAutoPlay: LiveData<Boolean> = _repository.enableVideoAutoPlay

    val globalPauseEnabledLiveData: LiveData<Boolean> = _repository.globalPauseEnabled

    val developerDataLiveData: LiveData<TopLevelSettingsRepository.DeveloperData> = _repository.developerDataLiveData

    /**
     * Every handler assigns value directly rather than posting, so each must be invoked on the
     * main thread.
     */
    val setupToolbarTitle = { titleResId: Int -> _deferredUIEventLiveData.value = SettingsUIEvents.SetToolbarTitle(titleResId) }

    /**
     * Sent on the local channel, so it reaches observers of uiEventsLiveData rather than the
     * shared settings channel.
     */
    fun toggleViewGroup(shouldEnable: Boolean) {
        _uiEventsLiveData.value = TopLevelUIEvents.ToggleViewGroupEnabled(shouldEnable)
    }

    /**
     * Analytics is logged before the Logout event is set, so the event is recorded even if
     * observers react by tearing down the screen.
     */
    val onClickLogout = {
        _analyticsProvider.log(Event.USER_LOGGED_OUT)
        _deferredUIEventLiveData.value = SettingsUIEvents.Logout
    }

    val onProfileConnectionClicked = { _uiEventsLiveData.value = TopLevelUIEvents.StartProfileConnection }

    val onNotificationPreferencesClicked = { _deferredUIEventLiveData.value = SettingsUIEvents.Navigate(navPath = NavItem.NotificationPreferences) }

    val onAssetLibraryClicked = { _uiEventsLiveData.value =  TopLevelUIEvents.StartAssetLibrary }

    val onGlobalPauseClicked = { _deferredUIEventLiveData.value = SettingsUIEvents.Navigate(navPath = NavItem.GlobalPause) }

    /**
     * The checked state goes straight to the repository; no UI event is emitted for this change.
     */
    val onVideoAutoPlayCheckChanged = { checked: Boolean -> _repository.toggleVideoAutoPlay(checked)}

    val onPhoneClicked = { _uiEventsLiveData.value = TopLevelUIEvents.OpenPhone("15555550100") }

    val onEmailClicked = { _uiEventsLiveData.value = TopLevelUIEvents.OpenEmail("support@company.example") }

    val onWhatsNewClicked = { _uiEventsLiveData.value = TopLevelUIEvents.OpenWebUrl("https://company.example/insights") }

    val onLegalClicked = { _uiEventsLiveData.value = TopLevelUIEvents.OpenWebUrl("https://company.example/privacy-policy") }

}
