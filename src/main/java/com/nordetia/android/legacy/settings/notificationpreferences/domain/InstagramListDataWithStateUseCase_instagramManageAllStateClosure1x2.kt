/*
 * Click handler for the manage-all direct-messages row: it sets one state for the IG_DM type
 * through the inbox network repository. The held directMessagesState decides the result: AllOff
 * gives AllOn, and any other state, AllOn included, gives AllOff.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState
import com.nordetia.android.legacy.settings.repository.SettingsRepository.State

internal class InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x2(
    private val settingsData: InstagramListDataWithState,
    private val useCase: InstagramListDataWithStateUseCase,
) : () -> Unit {
    override fun invoke() {
        val newState: State =
            if (settingsData.directMessagesState == State.AllOff) State.AllOn else State.AllOff

        useCase.inboxNetworkNotificationsRepository.changeStateForType(
            InboxType.IG_DM,
            newState,
        )
    }
}
