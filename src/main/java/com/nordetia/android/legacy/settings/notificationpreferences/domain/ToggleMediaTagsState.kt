/*
 * Toggle action for the media-tag notification type. Invoking it flips the media-tag state
 * captured at construction and writes the result to the repository under InboxType.IG_MEDIA_TAG.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class ToggleMediaTagsState(
    private val settingsData: InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState,
    private val useCase: InstagramListDataWithStateUseCase,
) : (() -> Unit) {
    override fun invoke() {
        // This reads a snapshot, so repeated calls on one instance send the same state. AllOff
        // becomes AllOn; every other state becomes AllOff.
        val newState = when (settingsData.mediaTagsState) {
            SettingsRepository.State.AllOff -> SettingsRepository.State.AllOn
            else -> SettingsRepository.State.AllOff
        }
        useCase.inboxNetworkNotificationsRepository.changeStateForType(type = InboxType.IG_MEDIA_TAG, state = newState)
    }
}
