/*
 * A no-argument callback that switches the Facebook pm type to all on or all off. It uses pmsState
 * from the captured snapshot and sends the result through the use case's inbox repository.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x4(
        private val settingsData: InboxSettingsData.FacebookListDataWithState,
        private val useCase: FacebookListDataWithStateUseCase
) : () -> Unit {
    override fun invoke() {
        // Only AllOff maps to AllOn. Any other pmsState, AllOn included, maps to AllOff.
        val state = if(settingsData.pmsState == SettingsRepository.State.AllOff) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.FB_PM, state)
    }
}
