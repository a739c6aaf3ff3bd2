/*
 * Manage-all action for four-star notifications: it flips the captured state and asks the
 * repository to apply it to the TA_4_STAR type.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class TripadvisorListDataWithStateUseCase_tripadvisorNotificationsRowItemsClosure1x4(
    private val settingsData: InboxSettingsData.TripadvisorListDataWithState,
    private val useCase: TripadvisorListDataWithStateUseCase
): () -> Unit {
    override fun invoke() {
        // Uses the state captured when this closure was built, not a fresh read. AllOff becomes
        // AllOn; any other State value becomes AllOff.
        val onOffState = if (settingsData.fourStarReviewsState == SettingsRepository.State.AllOff) {
            SettingsRepository.State.AllOn
        } else {
            SettingsRepository.State.AllOff
        }
        useCase.inboxNetworkNotificationsRepository.changeStateForType(InboxType.TA_4_STAR, onOffState)
    }
}
