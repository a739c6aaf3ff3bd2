/*
 * Toggle action for Instagram comment mentions. Invoking it flips the captured mentions state and
 * writes it to the repository under InboxType.IG_COMMENT_MENTION.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class ToggleMentionsState(
    private val settingsData: InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState,
    private val useCase: InstagramListDataWithStateUseCase,
) : (() -> Unit) {
    override fun invoke() {
        // This uses the value captured at construction, so repeated calls on one instance send the
        // same state. AllOff becomes AllOn, and any other state, including a partial one, becomes
        // AllOff.
        val newState = when (settingsData.mentionsState) {
            SettingsRepository.State.AllOff -> SettingsRepository.State.AllOn
            else -> SettingsRepository.State.AllOff
        }
        useCase.inboxNetworkNotificationsRepository.changeStateForType(type = InboxType.IG_COMMENT_MENTION, state = newState)
    }
}
