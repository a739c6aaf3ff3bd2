/*
 * Flips the bulk notification state for the TA_5_STAR inbox type. As a no-argument function it can
 * be passed straight to a row's onClick, and each call works out the new state from the snapshot
 * it was built with.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class FiveStarManageAllToggle(
    private val settingsData: InboxSettingsData.TripadvisorListDataWithState,
    private val useCase: TripadvisorListDataWithStateUseCase
) : () -> Unit {

    override fun invoke() = toggleFiveStarState()

    fun toggleFiveStarState() {
        // Only AllOff becomes AllOn; any other State value becomes AllOff.
        val newState =
            if (settingsData.fiveStarReviewsState == SettingsRepository.State.AllOff)
                SettingsRepository.State.AllOn
            else
                SettingsRepository.State.AllOff

        useCase.inboxNetworkNotificationsRepository.changeStateForType(
            InboxType.TA_5_STAR,
            newState
        )
    }
}
