/*
 * A no-argument callback that flips the Facebook negative review type between all on and all off.
 * The choice is based on the negative reviews state in the captured snapshot.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x6(
        private val settingsData: InboxSettingsData.FacebookListDataWithState,
        private val useCase: FacebookListDataWithStateUseCase
) : () -> Unit {
    override fun invoke() {
        // Only AllOff maps to AllOn, and every other state maps to AllOff. The snapshot is fixed
        // at construction, not refreshed.
        val state = if(settingsData.negativeReviewsState == SettingsRepository.State.AllOff) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.FB_NEGATIVE, state)
    }
}
