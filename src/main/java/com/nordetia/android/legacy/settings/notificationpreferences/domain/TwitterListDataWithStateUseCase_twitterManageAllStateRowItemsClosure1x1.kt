/*
 * Manage-all handler for DMs: it flips the captured dmsState and passes the result for
 * InboxType.DM to changeStateForType.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class TwitterListDataWithStateUseCase_twitterManageAllStateRowItemsClosure1x1(
    val settingsData: InboxSettingsData.TwitterListDataWithState,
    val useCase: TwitterListDataWithStateUseCase
) : () -> Unit {
    override fun invoke() {
        // Anything other than all-off (including a mixed state) turns everything off
        val newState = when (settingsData.dmsState) {
            SettingsRepository.State.AllOff -> SettingsRepository.State.AllOn
            else -> SettingsRepository.State.AllOff
        }

        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.DM, newState)
    }
}
