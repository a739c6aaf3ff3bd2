/*
 * Backs the notification preferences screen by turning repository LiveData and Flows into
 * read-only LiveData for the view, and user toggles into settings updates. Per-network inbox
 * states pass through Transformations.map, several Flows become LiveData through asLiveData, and
 * the remaining states are exposed as they come from the repository. Toggle handlers read the
 * current value of settingsRepository.settingsDataLiveData, copy it with the changed field and
 * pass the copy to update. Navigation and toolbar requests are not carried out here; they are set
 * on the caller-supplied _deferredUIEventLiveData, and whoever observes that LiveData acts on
 * them.
 */
package com.nordetia.android.settings.notificationpreferences.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData

import com.nordetia.android.settings.notificationpreferences.networknotifications.viewmanager.InboxNetworkNotificationsViewManager
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepository
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.view.NavItem
import com.nordetia.android.settings.view.SettingsUIEvents

/**
 * The event LiveData is passed in rather than created here, so this class and its caller share one
 * instance; handlers assign its value through LiveData.setValue, which must be called on the main
 * thread.
 */
class NotificationPreferencesViewManager(
    private val repository: NotificationPreferencesRepository,
    private val settingsRepository: SettingsRepository,
    private val inboxNetworkNotificationsViewManager: InboxNetworkNotificationsViewManager,
    private val _deferredUIEventLiveData: MutableLiveData<SettingsUIEvents>
) {
    /**
     * Transformations.map observes the repository source only while this LiveData has active
     * observers, so no mapping runs until the view starts observing.
     */
    val twitterStateLiveData: LiveData<SettingsRepository.State> =
        Transformations.map(
            repository.inboxNetworkNotificationsRepository.twitterNotifications,
            NotificationPreferencesViewManagerSpecialInlinedMapClosure()
        )

    val facebookStateLiveData: LiveData<SettingsRepository.State> =
        Transformations.map(
            repository.inboxNetworkNotificationsRepository.facebookNotifications,
            NotificationPreferencesViewManagerSpecialInlinedMapClosure2()
        )

    val gmbStateLiveData: LiveData<SettingsRepository.State> =
        Transformations.map(
            repository.inboxNetworkNotificationsRepository.gmbNotifications,
            NotificationPreferencesViewManagerSpecialInlinedMapClosure3()
        )

    val tripadvisorStateLiveData: LiveData<SettingsRepository.State> =
        Transformations.map(
            repository.inboxNetworkNotificationsRepository.tripadvisorNotifications,
            NotificationPreferencesViewManagerSpecialInlinedMapClosure4()
        )

    val instagramStateLiveData: LiveData<SettingsRepository.State> =
        Transformations.map(
            repository.inboxNetworkNotificationsRepository.instagramNotifications,
            NotificationPreferencesViewManagerSpecialInlinedMapClosure5()
        )

    val linkedInStateLiveData: LiveData<SettingsRepository.State> =
        Transformations.map(
            repository.inboxNetworkNotificationsRepository.linkedInNotifications,
            NotificationPreferencesViewManagerSpecialInlinedMapClosure6()
        )

    /**
     * Unlike the per-network states above, these three are the repository's own LiveData
     * instances, handed out without mapping.
     */
    val brandKeywordsStateLiveData: LiveData<SettingsRepository.State> =
        repository.inboxNetworkNotificationsRepository.brandKeywordsNotificationsState

    val spikeAlertNotificationState: LiveData<SettingsRepository.State> =
        repository.inboxNetworkNotificationsRepository.spikeAlertNotificationsState

    val inboxRulesNotificationState: LiveData<SettingsRepository.State> =
        repository.inboxNetworkNotificationsRepository.inboxRulesNotificationsState

    /**
     * asLiveData collects the Flow only while the LiveData has active observers and keeps
     * collecting for a short timeout after the last observer leaves, so a quick re-observe does
     * not restart collection.
     */
    val instagramPublishingState: LiveData<Boolean> =
        repository.instagramPublishingEnabledFlow.asLiveData()

    val taskStateLiveData: LiveData<SettingsRepository.State> =
        repository.taskNotificationsRepository.taskNotificationsState

    val publishingPostActivitiesState: LiveData<SettingsRepository.State> =
        repository.publishingActivitiesStateFlow.asLiveData()

    //Inbox Monitoring Conversation Enabled
    val inboxMonitoringEnabled: LiveData<Boolean> =
        NotificationPreferencesViewManagerSpecialInlinedMapClosure7(repository.inboxMonitoringEnabledFlow).asLiveData()

    //Scheduled Publishing Post Success Enabled
    val publishingSchedulePostSuccessEnabled: LiveData<Boolean> =
        NotificationPreferencesViewManagerSpecialInlinedMapClosure8(repository.publishingScheduledPostSuccessEnabledFlow).asLiveData()

    //Queued Publishing Post Success Enabled
    val publishingQueuedPostSuccessEnabled: LiveData<Boolean> =
        NotificationPreferencesViewManagerSpecialInlinedMapClosure9(repository.publishingQueuedPostSuccessEnabledFlow).asLiveData()

    //Sent Publishing Post Success Enabled
    val publishingSentPostSuccessEnabled: LiveData<Boolean> =
        NotificationPreferencesViewManagerSpecialInlinedMapClosure10(repository.publishingSentPostSuccessEnabledFlow).asLiveData()

    //Publishing Post Success Enabled
    val publishingPostSuccessState: LiveData<SettingsRepository.State> =
        repository.publishingPostSuccessStateFlow.asLiveData()

    //Publishing Post Failed Enabled
    val publishingPostFailedEnabled: LiveData<Boolean> =
        NotificationPreferencesViewManagerSpecialInlinedMapClosure11(repository.publishingPostFailedEnabledFlow).asLiveData()

    //Sprout News and Updates
    val sproutNewAndUpdatesEnabled: LiveData<Boolean> =
        repository.sproutNewAndUpdatesEnabledFlow.asLiveData()

    //Inbox Reply Approvals enabled
    val receiveInboxReplyApprovals: LiveData<Boolean> =
        NotificationPreferencesViewManagerSpecialInlinedMapClosure12(repository.inboxReplyApprovalsFlow).asLiveData()


    /**
     * The type is nullable, so observers can receive null from scrollTo(null) and must treat it as
     * no section.
     */
    private val _scrollToSectionLiveData = MutableLiveData<NavItem?>()
    val scrollToSectionLiveData: LiveData<NavItem?> = _scrollToSectionLiveData

    fun scrollTo(navItem: NavItem?) {
        _scrollToSectionLiveData.value = navItem
    }

    // region Setup Method

    val setupToolbar = { titleId: Int ->
        _deferredUIEventLiveData.value = SettingsUIEvents.SetToolbarTitle(titleId)
    }

    /**
     * The network mode is set on inboxNetworkNotificationsViewManager before the Navigate event is
     * posted, so that manager already holds the chosen mode when the event is handled.
     */
    val onClickNavItem = { navItem: NavItem ->
        if (navItem is NavItem.InboxNetworkNotifications) {
            inboxNetworkNotificationsViewManager.setNetworkMode(navItem.networkMode)
        }
        _deferredUIEventLiveData.value = SettingsUIEvents.Navigate(navItem)
    }

    /**
     * The trailing Unit fixes the lambda's type as (Boolean) -> Unit whatever update returns. If
     * settingsDataLiveData has no value yet, the safe call skips copy and update receives null.
     */
    val onInstagramPublishingToggled = { enabled: Boolean ->
        settingsRepository.update(settingsRepository.settingsDataLiveData.value?.copy(instagramPublishingEnabled = enabled))
        Unit
    }

    // Both reply approval flags follow the same toggle
    val onReplyApprovalsToggled = { enabled: Boolean ->
        settingsRepository.update(
            settingsRepository.settingsDataLiveData.value?.copy(
                receiveInboxReplyApprovals = enabled,
                receiveInboxReplyApprovalsPush = enabled
            )
        )
    }

    /**
     * News and updates is changed through the notification preferences repository, not through
     * settingsRepository like the other toggles.
     */
    val onToggleNewsAndUpdated = { enabled: Boolean ->
        repository.toggleNewsAndUpdated(enabled)
    }

    /**
     * Example: with publishingSettings present and enabled = false, only
     * postPublishedFailedNotification becomes false, and copy carries every other publishing flag
     * and settings field over unchanged. If the settings data or its publishingSettings is null,
     * let is skipped and update is never called.
     */
    val onFailedPostsToggled = { enabled: Boolean ->
        settingsRepository.settingsDataLiveData.value?.publishingSettings?.copy(
            postPublishedFailedNotification = enabled
        )?.let { publishingSettings ->
            settingsRepository.update(
                settingsRepository.settingsDataLiveData.value?.copy(
                    publishingSettings = publishingSettings
                )
            )
        }
    }

    /**
     * Same read-copy-update pattern as onFailedPostsToggled, changing only
     * postPublishedSuccessfullyNotification; nothing is written while settings data or
     * publishingSettings is null.
     */
    val onSuccessPostsToggled = { enabled: Boolean ->
        settingsRepository.settingsDataLiveData.value?.publishingSettings?.copy(
            postPublishedSuccessfullyNotification = enabled
        )?.let { publishingSettings ->
            settingsRepository.update(
                settingsRepository.settingsDataLiveData.value?.copy(
                    publishingSettings = publishingSettings
                )
            )
        }
    }

    /**
     * Same pattern again, changing only postAddedToQueueNotification and leaving the other
     * publishing flags as they are.
     */
    val onSuccessQueuedPostsToggled = { enabled: Boolean ->
        settingsRepository.settingsDataLiveData.value?.publishingSettings?.copy(
            postAddedToQueueNotification = enabled
        )?.let { publishingSettings ->
            settingsRepository.update(
                settingsRepository.settingsDataLiveData.value?.copy(
                    publishingSettings = publishingSettings
                )
            )
        }
    }

    /**
     * Follows the same pattern, writing the enabled value into postQueuedNotification.
     */
    val onSuccessSentPostsToggled = { enabled: Boolean ->
        settingsRepository.settingsDataLiveData.value?.publishingSettings?.copy(
            postQueuedNotification = enabled
        )?.let { publishingSettings ->
            settingsRepository.update(
                settingsRepository.settingsDataLiveData.value?.copy(
                    publishingSettings = publishingSettings
                )
            )
        }
    }

    /**
     * The reset goes through settingsRepository first; news and updates lives in the other
     * repository, so it is set to true separately afterwards.
     */
    val onClickResetToDefault = {
        settingsRepository.resetToDefault()
        repository.toggleNewsAndUpdated(true)
    }

    // endregion

}
