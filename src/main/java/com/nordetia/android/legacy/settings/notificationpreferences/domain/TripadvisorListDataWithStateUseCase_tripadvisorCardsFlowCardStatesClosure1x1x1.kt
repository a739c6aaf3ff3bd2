/*
 * Boolean callback that forwards the captured TripAdvisor data's cpId and the new checked state to
 * toggleTASwitch, so all five star levels for that profile change at once.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData

internal class TripadvisorListDataWithStateUseCase_tripadvisorCardsFlowCardStatesClosure1x1x1(
    private val useCase: TripadvisorListDataWithStateUseCase,
    private val tripAdvisorData: InboxSettingsData.TripadvisorData
): (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleTASwitch(tripAdvisorData.network.cpId, isChecked)
    }
}
