/*
 * Boolean callback that forwards the captured TripAdvisor data's cpId and the new checked state to
 * toggleTAOneStar, so only the one-star set of enabled profiles changes.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData

internal class TripadvisorListDataWithStateUseCase_tripadvisorCardsFlowCardStatesRowItemsClosure1x1x1(
    private val useCase: TripadvisorListDataWithStateUseCase,
    private val tripAdvisorData: InboxSettingsData.TripadvisorData
): (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        useCase.toggleTAOneStar(tripAdvisorData.network.cpId, isChecked)
    }
}
