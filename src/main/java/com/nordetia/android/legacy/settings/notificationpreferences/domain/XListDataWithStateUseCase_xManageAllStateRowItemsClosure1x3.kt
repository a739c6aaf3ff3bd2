/*
 * Handles the manage-all repost row as a no-argument callback. It picks the opposite of the
 * captured repostsState and applies it to the X_REPOST type through changeStateForType.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class XListDataWithStateUseCase_xManageAllStateRowItemsClosure1x3(
    val data: InboxNetworkNotificationsRepository.InboxSettingsData.XListDataWithState,
    val useCase: XListDataWithStateUseCase
) : () -> Unit {

    override operator fun invoke() {
        // Uses the snapshot's state. AllOff switches everything on, and any other value, AllOn
        // included, switches everything off.
        val newState = when (data.repostsState) {
            SettingsRepository.State.AllOff -> SettingsRepository.State.AllOn
            else -> SettingsRepository.State.AllOff
        }
        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.X_REPOST, newState)
    }
}
