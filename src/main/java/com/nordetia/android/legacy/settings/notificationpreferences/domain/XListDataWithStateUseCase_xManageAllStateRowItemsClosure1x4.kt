/*
 * Handles the manage-all quote row as a no-argument callback. It picks the opposite of the
 * captured quoteState and applies it to the X_REPOST_COMMENT type through changeStateForType.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class XListDataWithStateUseCase_xManageAllStateRowItemsClosure1x4(
    val data: InboxNetworkNotificationsRepository.InboxSettingsData.XListDataWithState,
    val useCase: XListDataWithStateUseCase
) : () -> Unit {

    override operator fun invoke() {
        // Uses the snapshot's state. AllOff becomes AllOn, and any other value, including AllOn,
        // becomes AllOff, so a single tap never leaves the state mixed.
        val newState = when (data.quoteState) {
            SettingsRepository.State.AllOff -> SettingsRepository.State.AllOn
            else -> SettingsRepository.State.AllOff
        }
        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.X_REPOST_COMMENT, newState)
    }
}
