/*
 * A no-argument callback that switches the Facebook post type to all on or all off. It judges from
 * the posts state held in the snapshot captured at construction.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x3(
    private val settingsData: InboxSettingsData.FacebookListDataWithState,
    private val useCase: FacebookListDataWithStateUseCase
) : () -> Unit {
    override fun invoke() {
        // Example: postsState AllOff results in changeStateForType(FB_POST, AllOn). Every other
        // value results in AllOff.
        val state = if(settingsData.postsState == SettingsRepository.State.AllOff) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.FB_POST, state)
    }
}
