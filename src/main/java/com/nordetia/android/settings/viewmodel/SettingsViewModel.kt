/*
 * Drives the settings screen: it loads settings through the repository on the IO scheduler, then
 * reports progress, errors and navigation to the view as one-shot SettingsUIEvents on the main
 * thread. An optional deeplink is routed only after loading succeeds. The view binds the injected
 * view managers directly; this class itself drives only the top-level one (disabling its view
 * group during a save) and the notification preferences one (scrolling). saveIfRequired ends in
 * ExitSettings whether the save succeeds, fails or is not needed, and its subscription is released
 * in onCleared.
 */
package com.nordetia.android.settings.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.R
import com.nordetia.android.application.RxModule.IOScheduler
import com.nordetia.android.application.RxModule.MainThreadScheduler
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.globalpause.viewmanager.GlobalPauseViewManager
import com.nordetia.android.settings.notificationpreferences.brandkeywords.viewmanager.BrandKeywordsViewManager
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager.AllNetworksConfigurationViewManager
import com.nordetia.android.settings.notificationpreferences.networknotifications.viewmanager.InboxNetworkNotificationsViewManager
import com.nordetia.android.settings.notificationpreferences.rulealerts.viewmanager.InboxRulesViewManager
import com.nordetia.android.settings.notificationpreferences.spikealerts.viewmanager.SpikeAlertsViewManager
import com.nordetia.android.settings.notificationpreferences.tasks.viewmanager.TasksViewManager
import com.nordetia.android.settings.notificationpreferences.viewmanager.NotificationPreferencesViewManager
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.toplevel.viewmanager.TopLevelViewManager
import com.nordetia.android.settings.view.NavItem
import com.nordetia.android.settings.view.NavItem.Approval
import com.nordetia.android.settings.view.NavItem.GlobalPause
import com.nordetia.android.settings.view.NavItem.InboxNetworkNotifications
import com.nordetia.android.settings.view.NavItem.NotificationPreferences
import com.nordetia.android.settings.view.NavItem.Publishing
import com.nordetia.android.settings.view.NavItem.SpikeAlerts
import com.nordetia.android.settings.view.NavItem.Tasks
import com.nordetia.android.settings.view.SettingsUIEvents
import com.nordetia.android.settings.view.SettingsUIEvents.ExitSettings
import com.nordetia.android.settings.view.SettingsUIEvents.LoadingStatus
import com.nordetia.android.settings.view.SettingsUIEvents.Navigate
import com.nordetia.android.settings.view.SettingsUIEvents.ShowErrorMessage
import io.reactivex.Scheduler
import javax.inject.Inject
import timber.log.Timber

/**
 * The lint check for unused subscribe results is silenced; initialize does not keep its
 * Disposable, while saveIfRequired hands its own to the disposable manager.
 */
@SuppressLint("CheckResult")
class SettingsViewModel @Inject constructor(
        private val repository: SettingsRepository,
        private val disposableManager: SproutDisposableManager,
        private val _uiEventsLiveData: SingleLiveEvent<SettingsUIEvents>,
        @IOScheduler private val ioScheduler: Scheduler,
        @MainThreadScheduler private val mainThreadScheduler: Scheduler,
        val topLevelViewManager: TopLevelViewManager,
        val notificationPreferencesViewManager: NotificationPreferencesViewManager,
        val inboxNetworkNotificationsViewManager: InboxNetworkNotificationsViewManager,
        val inboxAllNetworksConfigurationViewManager: AllNetworksConfigurationViewManager,
        val brandKeywordsViewManager: BrandKeywordsViewManager,
        val spikeAlertsViewManager: SpikeAlertsViewManager,
        val inboxRulesViewManager: InboxRulesViewManager,
        val tasksViewManager: TasksViewManager,
        val globalPauseViewManager: GlobalPauseViewManager
) : ViewModel() {

    /**
     * Set before initialize runs and read only in initialize's success callback; a null value
     * means no deeplink routing happens.
     */
    var deeplinkPath: NavItem? = null

    /**
     * Read-only view of the single-live-event, so only this class posts events.
     */
    val uiEventsLiveData: LiveData<SettingsUIEvents> = _uiEventsLiveData

    /**
     * Held as a lambda so it can be passed as a callback. While a save is in flight, a repeated
     * call does nothing and posts no events.
     */
    val saveIfRequired: () -> Unit = {
        if (!repository.isSaving()) {
            if (repository.shouldSave()) {
                // The saving message shows until either subscribe callback clears it.
                _uiEventsLiveData.value = LoadingStatus(isLoading = true, loadingMessage = R.string.saving_ellipses)
                // Disables the top-level view group so settings can't be edited while the save
                // runs.
                topLevelViewManager.toggleViewGroup(false)
                val disposable = repository.saveCompletable()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                                {
                                    // Loading is cleared before ExitSettings so the indicator is
                                    // gone when the screen closes.
                                    _uiEventsLiveData.value = LoadingStatus(isLoading = false)
                                    _uiEventsLiveData.value = ExitSettings
                                },
                                { e ->
                                    Timber.e(e, "Could not save notification settings.")
                                    // On failure the view still exits, after being shown the save
                                    // error.
                                    _uiEventsLiveData.value = LoadingStatus(isLoading = false)
                                    _uiEventsLiveData.value = ShowErrorMessage(R.string.failed_to_save_settings, false)
                                    _uiEventsLiveData.value = ExitSettings
                                })
                // Tracked so onCleared can dispose a save that is still running.
                disposableManager.add(disposable)

            } else {
                // Nothing changed, so the screen exits at once without showing a loading state.
                _uiEventsLiveData.value = ExitSettings
            }
        }
    }

    override fun onCleared() {
        // Disposes tracked subscriptions before the base class finishes clearing.
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    /**
     * On success the loading indicator is cleared, then onInitComplete runs on the main thread,
     * then any deeplink is routed, so the view is set up before a Navigate event arrives.
     */
    fun initialize(onInitComplete: () -> Unit) {
        _uiEventsLiveData.value = LoadingStatus(isLoading = true)
        repository.initializeCompletable()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe (
                        {
                            _uiEventsLiveData.value = LoadingStatus(isLoading = false)
                            onInitComplete()
                            deeplinkPath?.let { handleDeeplinkPath(it) }
                        },
                        { e ->
                            Timber.e(e, "Error when attempting to initialize Settings Repository... ")
                            _uiEventsLiveData.value = ShowErrorMessage(R.string.failed_to_load_settings)
                        }
                )
    }

    /**
     * Hands saving to the repository and posts no UI events and no exit.
     */
    fun saveInBackground() {
        repository.saveInBackground()
    }

    private fun handleDeeplinkPath(navPath: NavItem) {
        // Pages become Navigate events, while Approval and Publishing only scroll inside
        // notification preferences. For example, deeplinkPath = SpikeAlerts posts
        // Navigate(SpikeAlerts). Any other item is only logged.
        when (navPath) {
            is GlobalPause -> _uiEventsLiveData.value = Navigate(GlobalPause)

            is NotificationPreferences -> _uiEventsLiveData.value = Navigate(NotificationPreferences)

            is InboxNetworkNotifications -> _uiEventsLiveData.value = Navigate(navPath)

            // Tasks and SpikeAlerts are matched by equality, the other pages by type check.
            Tasks -> _uiEventsLiveData.value = Navigate(navPath)

            SpikeAlerts -> _uiEventsLiveData.value = Navigate(navPath)

            is Approval -> notificationPreferencesViewManager.scrollTo(navPath)

            Publishing -> notificationPreferencesViewManager.scrollTo(navPath)

            else -> Timber.e("Invalid nav item to deeplink into settings: $navPath")
        }
    }
}
