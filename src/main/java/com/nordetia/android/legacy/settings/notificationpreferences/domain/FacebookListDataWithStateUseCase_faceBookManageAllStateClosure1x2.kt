/*
 * A no-argument callback that flips the Facebook comment type between all on and all off through
 * the use case's inbox repository. It decides from the comments-and-replies state in the data
 * snapshot it was built with.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class FacebookListDataWithStateUseCase_faceBookManageAllStateClosure1x2(
    private val settingsData: InboxSettingsData.FacebookListDataWithState,
    private val useCase: FacebookListDataWithStateUseCase
) : () -> Unit {
    override fun invoke() {
        // AllOff gives AllOn; AllOn or any other state gives AllOff. The snapshot value is used,
        // not a fresh read.
        val state = if(settingsData.commentsAndRepliesState == SettingsRepository.State.AllOff) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.FB_COMMENT, state)
    }
}
