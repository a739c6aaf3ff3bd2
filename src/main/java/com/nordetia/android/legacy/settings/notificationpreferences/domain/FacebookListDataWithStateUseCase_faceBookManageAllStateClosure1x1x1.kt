/*
 * Holds the ad comment state captured when it was built. When run as a no-argument callback, it
 * asks the inbox repository to switch the ad comment type to the opposite all-state.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.repository.SettingsRepository

// Turns all ad comment notifications on when they are all off, otherwise off.
internal class FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x1x1(
        private val adCommentsState: SettingsRepository.State,
        private val useCase: FacebookListDataWithStateUseCase
) : () -> Unit {
    override fun invoke() {
        // The state is the captured one, not re-read at call time, so an instance kept too long
        // decides from old data.
        val state = if(adCommentsState == SettingsRepository.State.AllOff) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.FB_AD_COMMENT, state)
    }
}
